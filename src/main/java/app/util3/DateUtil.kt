package app.util3

import app.StringResources
import java.util.Calendar

object DateUtil
{
    fun padNumber(number: Int, length: Int): String {
        var numStr = number.toString()
        while (numStr.length < length) {
            numStr = StringResources.get("") + numStr
        }
        return numStr
    }

    fun currentDateString(): String {
        val calendar = Calendar.getInstance().clone() as Calendar
        val year = calendar.get(1)
        // Calendar.MONTH counts from zero
        val month = calendar.get(2) + 1
        val day = calendar.get(5)
        return padNumber(year, 4) + padNumber(month, 2) + padNumber(day, 2)
    }
}
