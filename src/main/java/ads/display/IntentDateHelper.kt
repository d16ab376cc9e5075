/*
 * Small string, intent and date helpers with no fields, so calls can come in any order; each
 * method reads only its arguments, TextDecoder values and the current clock.
 */
package ads.display

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.utils.StringTable.TextDecoder
import java.text.SimpleDateFormat
import java.util.Calendar

class IntentDateHelper {


    /**
     * Both non-empty strings are joined by one space; otherwise the non-empty one is returned, or
     * an empty string when neither has text, e.g. ("a", "") gives "a".
     */
    fun joinNonEmpty(first:String,second:String):String{
            return if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
                String.format("%s %s", first, second)
            } else if (TextUtils.isEmpty(first)) {
                if (!TextUtils.isEmpty(second))
                    second
                else ""
            } else first
    }


    /**
     * An empty string counts as blank, because the loop never runs and true is returned.
     */
    fun isBlankText(text: String):Boolean{
        val offset = 0
        val length = text.length
        for (i in offset until  length) {
         if(!text[i].isWhitespace()){
             return  false
         }
        }
        return true
    }

    /**
     * The url's start is tested against two TextDecoder prefixes, and only when neither matches is
     * a TextDecoder default put in front before parsing.
     */
    fun buildViewIntent(url: String): Intent {
        val desiredPrefix : String = if (url.startsWith(TextDecoder(""))) {
            ""
        } else if (url.startsWith(TextDecoder(""))) {
            ""
        } else {
            TextDecoder("")
        }
        return Intent(
            TextDecoder(""),
            Uri.parse(desiredPrefix + url))
    }

    fun formatMonthDate(month: Int, day: Int): String {
        // A month or day out of range falls back to 1, so month 13 becomes January.
        val m = if (month < 1 || month > 12) 1 else month
        val d = if (day < 1 || day > 31) 1 else day

        val formatter = SimpleDateFormat(TextDecoder(""))
        val c = Calendar.getInstance()

        c.set(c.get(Calendar.YEAR), m - 1, d, 0, 0)
        var date = c.time
        val today = Calendar.getInstance()

        // A date later than now moves back one year, so the result is never in the future; e.g.
        // Dec 25 asked for in June gives last year's Dec 25.
        if (date.after(today.time)) {
            c.add(Calendar.YEAR, -1)
            date = c.time

        }

        return formatter.format(date)
    }

    // Moves value towards target by fraction, wrapping the result into [0, period)
    fun wrapAngle(value: Float, target: Float, fraction: Float): Float {
        val half = 180f
        val period = 2 * half
        // Adding period and half keeps the operand positive, and subtracting half gives the
        // shortest signed gap; e.g. value 350 and target 10 give (10-350+540)%360 = 200, then 20.
        val wrapped = (target - value + period + half) % period
        // Continuing the example with fraction 0.5: (350 + 20*0.5 + 360) % 360 = 0, so the step
        // crosses the wrap point instead of going the long way round.
        return (value + (wrapped - half) * fraction + period) % period
    }


}
