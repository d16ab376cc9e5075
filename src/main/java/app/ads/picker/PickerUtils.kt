package app.ads.picker

import android.net.Uri

class PickerUtils {

    fun hasNoScheme(url: String): Boolean = Uri.parse(url).scheme == null

    /** The next refresh step, in seconds, of an interval of that many seconds. */
    fun refresh(interval: Int): Long = System.currentTimeMillis() / 1000 % interval.coerceAtLeast(1)
}
