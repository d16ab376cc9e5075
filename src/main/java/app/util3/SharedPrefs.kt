/*
 * Wraps a private SharedPreferences file and keeps one process-wide instance, which obtain builds
 * from the application context so that no Activity is held. putFlag writes one boolean
 * asynchronously through apply.
 */
package app.util3

import android.content.Context
import android.content.SharedPreferences
import app.StringResources

class SharedPrefs(context: Context)
{
    @JvmField
    val prefs: SharedPreferences

    init {
        prefs = context.getSharedPreferences(StringResources.get(""), Context.MODE_PRIVATE)
    }

    fun putFlag(value: Boolean) {
        val key = StringResources.get("")
        prefs.edit().putBoolean(key, value).apply()
    }

    companion object {
        private var instance: SharedPrefs? = null

        @JvmStatic
        fun getInstance(): SharedPrefs? {
            return instance
        }

        @JvmStatic
        fun setInstance(sharedPrefs: SharedPrefs?) {
            instance = sharedPrefs
        }

        /**
         * Later calls ignore their context and return the first instance; setInstance(null) makes
         * the next call build a new one.
         */
        fun obtain(context: Context): SharedPrefs {
            try {
                if (getInstance() == null) {
                    setInstance(SharedPrefs(context.applicationContext))
                }
                return getInstance()!!
            } finally {
            }
        }
    }
}
