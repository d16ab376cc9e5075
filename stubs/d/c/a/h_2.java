// Stand-in for Glide's obfuscated request builder (com.github.bumptech.glide, not used here): o0(view) decodes the file path with BitmapFactory on the calling thread; a missing or undecodable file leaves the view as it is.
package d.c.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;

import d.c.a.m.o.j;

public final class h_2 {
    private String path;

    h_2() {
    }

    public h_2 p(String path) {
        this.path = path;
        return this;
    }

    public h_2 f(j diskCacheStrategy) {
        return this;
    }

    public void o0(ImageView view) {
        Bitmap bitmap = path != null && new File(path).isFile() ? BitmapFactory.decodeFile(path) : null;
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }
}
