/*
 * Reads the named file from filesDir as UTF-8 text, and returns null if it is missing or
 * unreadable.
 */
package app.util3

import android.content.Context
import java.io.File

/** Reads a data file that AssetCopier put into the app's files folder. */
object ContextStore {
    fun read(context: Context, key: String): String? = try {
        File(context.filesDir, key).readText()
    } catch (e: Exception) {
        null
    }
}
