/*
 * Extracts the last path segment from a string.
 */
package app.ads.fullscreen

import android.text.TextUtils
import java.io.File

/**
 * 路徑與檔名工具：從路徑中取出檔名。
 */
class PathHelper {
    /**
     * 取得路徑中的檔名（最後一個路徑分隔符之後的部分）。
     *
     * @param fileName 可能含路徑的檔名或路徑
     * @return 檔名；若為空字串或無分隔符則回傳原字串
     */
    fun getFileName(fileName: String): String {
        if (TextUtils.isEmpty(fileName)) return fileName
        val slashIndex = fileName.lastIndexOf(File.separator)
        // "/a/b/c.txt" gives "c.txt"; a trailing separator gives an empty string.
        return if (slashIndex != -1) fileName.substring(slashIndex + 1) else fileName
    }
}
