/*
 * Loads two typefaces from assets on first request and caches each in its own field, so later
 * calls reuse the same Typeface object.
 */
package app.util3

import android.content.Context
import android.graphics.Typeface
import app.StringResources

object FontCache
{
    var cachedTypeface: Typeface? = null
    var cachedTypefaceAlt: Typeface? = null

    // The cache is only checked and filled here; setting the public field to null forces a reload
    // on the next call.
    fun loadTypeface(context: Context): Typeface {
        if (cachedTypeface == null) {
            val path = StringResources.get("")
            cachedTypeface = Typeface.createFromAsset(context.resources.assets, path)
        }
        return cachedTypeface!!
    }

    fun loadTypefaceAlt(context: Context): Typeface {
        if (cachedTypefaceAlt == null) {
            val path = StringResources.get("")
            cachedTypefaceAlt = Typeface.createFromAsset(context.resources.assets, path)
        }
        return cachedTypefaceAlt!!
    }
}
