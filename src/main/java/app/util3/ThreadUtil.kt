/*
 * Dispatches Runnables either to a new background thread or to the main looper, the latter through
 * one lazily created Handler shared by runOnMain and runOnMainDelayed.
 */
package app.util3

import android.os.Handler
import android.os.Looper

object ThreadUtil
{
    val instance get() = this

    private var mainHandler: Handler? = null

    // Starts a fresh, unpooled thread on every call.
    fun runOnBackground(runnable: Runnable) {
        Thread(runnable).start()
    }

    val mainThreadHandler: Handler
        get() {
            if (mainHandler == null) mainHandler = Handler(Looper.getMainLooper())
            return mainHandler!!
        }

    fun runOnMain(runnable: Runnable) {
        mainThreadHandler.post(runnable)
    }

    fun runOnMainDelayed(runnable: Runnable, delayMillis: Long) {
        mainThreadHandler.postDelayed(runnable, delayMillis)
    }
}
