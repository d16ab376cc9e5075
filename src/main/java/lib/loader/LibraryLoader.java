/*
 * Tries the system library path first. Only on UnsatisfiedLinkError does it load by full path from
 * nativeLibraryDir, where System.mapLibraryName turns a name like foo into libfoo.so on Android.
 * If that load also fails, the error reaches the caller.
 */
package lib.loader;

import android.content.Context;

import java.io.File;

/** Loads a native library of the app, from the app's own library folder when the system cannot find it. */
public class LibraryLoader {
    public static void loadLibrary(Context context, String name) {
        try {
            System.loadLibrary(name);
        } catch (UnsatisfiedLinkError e) {
            System.load(new File(context.getApplicationInfo().nativeLibraryDir, System.mapLibraryName(name)).getPath());
        }
    }
}
