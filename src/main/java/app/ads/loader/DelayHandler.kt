/*
 * Throttles one delay message: postDelay stores the delay and sends it to a handler on the looper
 * of the thread that first uses this object. The handler then ignores further delay messages until
 * that delay has passed since the last accepted one.
 */
package app.ads.loader

import android.os.Handler
import android.os.Looper
import android.os.Message

object DelayHandler {
    
    private const val MESSAGE_DELAY = 1
    private var pendingDelay: Long = 0
    
    /**
     * The !! throws if the thread that first touches this object has no looper.
     */
    private val handler: Handler = object : Handler(Looper.myLooper()!!) {
        private var isProcessing = false
        
        override fun handleMessage(msg: Message) {
            val delayValue = msg.obj.toString().toLong()
            
            if (msg.what == MESSAGE_DELAY) {
                if (isProcessing) {
                    return
                }
                isProcessing = true
                // The flag clears only after delayValue milliseconds, so messages that arrive
                // during that window return early.
                postDelayed({ isProcessing = false }, delayValue)
            }
            super.handleMessage(msg)
        }
    }
    
    fun postDelay(delay: Long) {
        pendingDelay = delay
        val msg = Message()
        msg.what = MESSAGE_DELAY
        msg.obj = pendingDelay
        handler.sendMessage(msg)
    }
}
