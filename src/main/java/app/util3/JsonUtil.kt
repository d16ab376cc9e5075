/*
 * Parses JSON into a given class using one shared Gson instance created on first use.
 */
package app.util3

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.StringReader

object JsonUtil
{
    var gson: Gson? = null

    fun <T> fromJson(json: String, clazz: Class<T>): T {
        initGson()
        val reader = JsonReader(StringReader(json))
        // Lenient mode lets the reader accept loosely formed JSON, such as unquoted names.
        reader.isLenient = true
        return gson!!.fromJson(reader, clazz)
    }

    fun initGson() {
        if (gson == null) {
            gson = Gson()
        }
    }
}
