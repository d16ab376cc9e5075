package app.utils

import java.util.Locale
import kotlin.math.roundToInt

/**
 * Small numeric helpers over Int, Double and numeric text.
 */
object NumberHelper {
    /**
     * Ties round toward positive infinity, so 2.5 gives 3 and -2.5 gives -2, and NaN throws.
     */
    fun scaleToInt(value: Double): Int = value.roundToInt()

    /** The value with its lowest bit set to the flag. */
    fun mixFlag(value: Int, flag: Boolean): Int = if (flag) value or 1 else value and 1.inv()

    /** A number in the text, grouped by thousands; other text comes back as it is. */
    fun format(text: String): String = text.toLongOrNull()?.let { String.format(Locale.US, "%,d", it) } ?: text
}
