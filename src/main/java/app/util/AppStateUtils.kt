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
        val taskList = manager.runningAppProcesses
        val componentInfo = context.packageName
        val myPid = Process.myPid()
        for (item in taskList) if (item.pid == myPid && componentInfo == item.processName) return true
        return false
    }

    fun getFileName(filePath: String): String {
        if (TextUtils.isEmpty(filePath)) return filePath
        val index = filePath.indexOf(StringTable.decode(""))
        val index2 = filePath.indexOf(File.separator)
        return if (index2 == -1) {
            if (index == -1) filePath else filePath.substring(0, index)
        } else if (index == -1) {
            filePath.substring(index2 + 1)
        } else if (index2 < index)
            filePath.substring(index2 + 1, index)
        else
            filePath.substring(index2 + 1)
    }

    fun getRelativeTime(millis: Long?): String =
            DateUtils.getRelativeTimeSpanString(millis!!, Date().time, DateUtils.SECOND_IN_MILLIS).toString()
}
