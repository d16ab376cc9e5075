/*
 * Answers three small questions: whether this process is listed among the running processes under
 * the package name, what short name a path carries, and how long ago a timestamp was as readable
 * text. The methods share no state and can be called in any order.
 */
package app.util

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.text.TextUtils
import android.text.format.DateUtils
import app.utils.StringTable
import java.io.File
import java.util.Date

class AppStateUtils {

    fun isAppInForeground(context: Context): Boolean {
        val manager = context.getSystemService(StringTable.decode("")) as ActivityManager
        val processes = manager.runningAppProcesses
        val packageName = context.packageName
        val myPid = Process.myPid()
        // A match needs both the current pid and a process name equal to the package name. Process
        // importance is not checked.
        for (item in processes) if (item.pid == myPid && packageName == item.processName) return true
        return false
    }

    fun getFileName(filePath: String): String {
        if (TextUtils.isEmpty(filePath)) return filePath
        val tokenIndex = filePath.indexOf(StringTable.decode(""))
        val slashIndex = filePath.indexOf(File.separator)
        // Only the first separator counts, so "a/b/c" with no marker gives "b/c". A marker that
        // comes before the separator is ignored.
        return if (slashIndex == -1) {
            if (tokenIndex == -1) filePath else filePath.substring(0, tokenIndex)
        } else if (tokenIndex == -1) {
            filePath.substring(slashIndex + 1)
        } else if (slashIndex < tokenIndex)
            filePath.substring(slashIndex + 1, tokenIndex)
        else
            filePath.substring(slashIndex + 1)
    }

    fun getRelativeTime(millis: Long?): String =
            DateUtils.getRelativeTimeSpanString(millis!!, Date().time, DateUtils.SECOND_IN_MILLIS).toString()
}
