package app.utils

import android.app.KeyguardManager
import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Stateless string and device checks; reformatDate parses and prints with Locale.US patterns.
 */
object StringHelper {

    fun containsUpperCase(input: String): Boolean = input.any { it.isUpperCase() }

    fun isKeyguardLocked(context: Context): Boolean =
        (context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.isKeyguardLocked ?: false

    /** yyyy-MM-dd to dd/MM/yyyy; other text comes back as it is. */
    fun reformatDate(date: String): String = try {
        // SimpleDateFormat is lenient by default, so an out-of-range month rolls into the next
        // year instead of failing. Any text after a parsed date is ignored.
        SimpleDateFormat("dd/MM/yyyy", Locale.US).format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)!!)
    } catch (e: ParseException) {
        date
    }

    fun reverseString(text: String): String = text.reversed()
}
