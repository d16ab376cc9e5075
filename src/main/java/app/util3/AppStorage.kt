/*
 * Wraps one multi-process MMKV store behind type-dispatched put and get helpers, with two typed
 * properties built on them. init must run first: until it sets mmkv, writes are silently dropped
 * and reads return the caller's default. The Kotlin type of the value, or of the default on reads,
 * picks which MMKV encode or decode overload runs. The flag and name properties are the only typed
 * accessors and go through the same two helpers.
 */
package app.util3

import android.content.Context
import android.os.Parcelable
import com.tencent.mmkv.MMKV
import app.StringResources

object AppStorage
{
    // Null until init runs; every access uses safe calls, so nothing throws before then.
    var mmkv: MMKV? = null
    val primaryKey: String = StringResources.get("")
    val secondaryKey: String = StringResources.get("")
    val tertiaryKey: String = StringResources.get("")
    val nameKey: String = StringResources.get("")
    val flagKey: String = StringResources.get("")

    fun init(context: Context) {
        MMKV.initialize(context)
        mmkv = MMKV.mmkvWithID(StringResources.get(""), MMKV.MULTI_PROCESS_MODE)
    }

    // A value whose type matches no branch is ignored without error.
    fun putValue(identifier: String, value: Any) {
        when (value) {
            is String -> {
                mmkv?.encode(identifier, value)
            }
            is Int -> {
                mmkv?.encode(identifier, value)
            }
            is Float -> {
                mmkv?.encode(identifier, value)
            }
            is Long -> {
                mmkv?.encode(identifier, value)
            }
            is Boolean -> {
                mmkv?.encode(identifier, value)
            }
            is Double -> {
                mmkv?.encode(identifier, value)
            }
            is Set<*> -> {
                mmkv?.encode(identifier, value as Set<String>)
            }
            is ByteArray -> {
                mmkv?.t(identifier, value)
            }
            is Parcelable -> {
                mmkv?.encode(identifier, value)
            }
            else -> {}
        }
    }

    // The default does two jobs, as fallback and as type selector: getValue(key, 0) reads an Int
    // while getValue(key, 0L) reads a Long. A Parcelable or any other unlisted default yields
    // null.
    fun getValue(identifier: String, defaultValue: Any): Any? {
        return if (mmkv == null) {
            defaultValue
        } else when (defaultValue) {
            is String -> {
                mmkv?.decodeString(identifier, defaultValue)
            }
            is Int -> {
                mmkv?.decodeInt(identifier, defaultValue)
            }
            is Float -> {
                mmkv?.decodeFloat(identifier, defaultValue)
            }
            is Long -> {
                mmkv?.decodeLong(identifier, defaultValue)
            }
            is Boolean -> {
                mmkv?.decodeBool(identifier, defaultValue)
            }
            is Double -> {
                mmkv?.decodeDouble(identifier, defaultValue)
            }
            is Set<*> -> {
                mmkv?.decodeStringSet(identifier, defaultValue as Set<String?>?)
            }
            is ByteArray -> {
                mmkv?.d(identifier, defaultValue)
            }
            else -> {
                null
            }
        }
    }

    // Reads false while nothing is stored or before init.
    var flag: Boolean
        get() = getValue(flagKey, false) as Boolean
        set(value) = putValue(flagKey, value)

    var name: String
        get() = getValue(nameKey, "") as String
        set(value) = putValue(nameKey, value)
}
