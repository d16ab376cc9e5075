/*
 * Builds a compact string for today's date from year, month and day, each left-padded to a fixed
 * width.
 */
package app.util3

import app.StringResources
import java.util.Calendar

object DateUtil
{
    // Prepends the padding string until the length is reached; a number that is already that long
    // or longer comes back unchanged.
    fun padNumber(number: Int, length: Int): String {
        var numStr = number.toString()
        while (numStr.length < length) {
            numStr = StringResources.get("") + numStr
        }
        return numStr
    }

    fun currentDateString(): String {
        val calendar = Calendar.getInstance().clone() as Calendar
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return padNumber(year, 4) + padNumber(month, 2) + padNumber(day, 2)
    }
}
