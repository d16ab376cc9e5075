package app.util3

object DebugLog
{
    private val debugEnabled = false

    // Only the flag is read; nothing is written out.
    fun logDebug(tag: String, message: String) {
        val enabled = debugEnabled
    }

    fun d(tag: String, message: String) = logDebug(tag, message)
}
