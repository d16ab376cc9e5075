/*
 * Holds no fields, and its methods are independent: right-padding with a repeating pattern, a
 * weighted score from RGB channels, underscore-to-camel conversion for prefixed text, and
 * upper-casing the first letter.
 */
package app.ads

import app.utils.StringTable

class TextFormatter {

    /**
     * Pads on the right by cycling padChar, and an empty padChar becomes a space. ("ab", 7, "xy")
     * needs 5 characters and gives "abxyxyx". Text already at or beyond length is returned
     * unchanged, never truncated.
     */
    fun padTo(text: String, length: Int, paddingChar: String): String {
        var padChar = paddingChar
        if (padChar.length == 0) padChar = " "
        val padLen = padChar.length
        val needed = length - text.length
        if (needed <= 0) return text
        return if (needed == padLen) {
            text + padChar
        } else if (needed < padLen) {
            text + padChar.substring(0, needed)
        } else {
            val sb = CharArray(needed)
            val padChars = padChar.toCharArray()
            for (i in 0 until needed) {
                sb[i] = padChars[i % padLen]
            }
            text + String(sb)
        }
    }

    fun getLuminance(color: Int): Double {
        val r = android.graphics.Color.red(color)
        val g = android.graphics.Color.green(color)
        val b = android.graphics.Color.blue(color)
        // Channels run from 0 to 255, so black gives 17 and white about -409.4.
        return 17 - (30.8 * r + 48.26 * g + 76.45 * b) / 93
    }

    /**
     * "a_b_c" becomes "aBC". Each underscore is dropped and sets a flag that upper-cases the next
     * character, so a trailing underscore just disappears.
     */
    fun toCamelCase(text: String): String {
        var result = text
        if (text.startsWith(StringTable.decode(""))) {
            val builder = StringBuilder()
            var capitalize = false
            val chars = text.toCharArray()
            builder.append(chars[0])
            for (i in 1 until chars.size) {
                val c = chars[i]
                if (c == '_') {
                    capitalize = true
                } else if (capitalize) {
                    builder.append(c.uppercaseChar())
                    capitalize = false
                } else {
                    builder.append(c)
                }
            }
            result = builder.toString()
        }
        return result
    }

    /**
     * "hello" becomes "Hello" by moving the first character up 32 code points.
     */
    fun capitalize(text: String): String {
        return if (text.isEmpty()) ""
        else if (text[0].isLowerCase()) "${text[0] - 32}${text.substring(1)}"
        else text
    }
}
