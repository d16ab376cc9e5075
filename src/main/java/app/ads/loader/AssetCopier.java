package app.ads.loader;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies the app's asset files into its files folder once, where ContextStore reads them. */
public final class AssetCopier {
    private AssetCopier() {
    }

    public static synchronized void ensureReady(Context context) throws IOException {
        AssetManager assets = context.getAssets();
        String[] names = assets.list("");
        if (names == null) {
            return;
        }
        for (String name : names) {
            File target = new File(context.getFilesDir(), name);
            if (target.exists()) {
                continue;
            }
            try (InputStream in = assets.open(name); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                target.delete();
            }
        }
    }
}
