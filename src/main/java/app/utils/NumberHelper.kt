package app.utils

import kotlin.math.roundToInt

object NumberHelper {
    fun scaleToInt(value: Double): Int = value.roundToInt()
}
