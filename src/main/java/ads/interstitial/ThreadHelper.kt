/*
 * Runs work either on a fresh thread or, after a delay, on the main looper through one shared
 * Handler.
 */
package ads.interstitial

import android.os.Handler
import android.os.Looper

internal object ThreadHelper {

    private var mainHandler: Handler? = null

    fun runInBackground(runnable: Runnable) {
        Thread(runnable).start()
    }

    fun getMainHandler(): Handler {
        // The handler is created on first use and reused for every later delayed post.
        if (mainHandler == null) {
            mainHandler = Handler(Looper.getMainLooper())
        }
        return mainHandler!!
    }

    fun runDelayed(runnable: Runnable, delay: Long) {
        getMainHandler().postDelayed(runnable, delay)
    }
}
