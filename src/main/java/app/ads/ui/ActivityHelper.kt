package app.ads.ui

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle

class ActivityHelper {

    fun isAppInBackground(context: Context): Boolean {
        val info = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(info)
        return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }

    fun joinStringList(bundle: Bundle): String = bundle.keySet().sorted().joinToString(",") { "$it=${bundle.get(it)}" }
}
