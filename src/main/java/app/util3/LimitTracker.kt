/*
 * track reads the stored count, which defaults to 0, and writes it back one higher.
 */
package app.util3

/** Counts the times the question quota ran out with no ad to offer. */
object LimitTracker {
    private const val COUNT_KEY = "limit_count"

    fun track() {
        AppStorage.putValue(COUNT_KEY, AppStorage.getValue(COUNT_KEY, 0) as Int + 1)
    }
}
