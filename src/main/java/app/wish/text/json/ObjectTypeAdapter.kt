/*
 * Converts arbitrary JSON to and from plain Kotlin values for Gson. read walks the token stream
 * recursively, turning arrays into ArrayList and objects into LinkedTreeMap. Numbers become Long
 * where they are whole and Double otherwise. write emits only scalar values.
 */
package app.wish.text.json

import com.google.gson.TypeAdapter
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.math.abs

class ObjectTypeAdapter : TypeAdapter<Any>() {

    /**
     * Only null, Boolean, Number and String produce output; any other value writes nothing, and
     * write errors are printed rather than thrown.
     */
    override fun write(writer: JsonWriter?, value: Any?) {
        try {
            if (value == null) {
                writer?.nullValue()
            } else if (value is Boolean) {
                writer?.value(value)
            } else if (value is Double) {
                writer?.value(value)
            } else if (value is Number) {
                writer?.value(value)
            } else if (value is Long) {
                writer?.value(value)
            } else if (value is String) {
                writer?.value(value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun read(reader: JsonReader?): Any? {
        val token = reader?.peek()
        when (token) {
            JsonToken.BEGIN_ARRAY -> {
                val list = ArrayList<Any>()
                reader?.beginArray()
                // A null element returns null and is skipped, so [1, null, 2] reads as [1, 2].
                while (reader?.hasNext() == true) {
                    val temp = read(reader) ?: continue
                    list.add(temp)
                }
                reader?.endArray()
                return list
            }
            JsonToken.BEGIN_OBJECT -> {
                val map = LinkedTreeMap<String, Any?>()
                reader?.beginObject()
                while (reader?.hasNext() == true) {
                    val name = reader.nextName()
                    // Unlike array elements, null values are kept under their key; LinkedTreeMap
                    // keeps key order.
                    map[name] = read(reader)
                }
                reader?.endObject()
                return map
            }
            JsonToken.STRING -> return reader?.nextString()
            JsonToken.NUMBER -> {
                val numberText = reader?.nextString()
                // Integer text such as 42 becomes a Long with no rounding.
                numberText?.toLongOrNull()?.let { return it }
                val num = numberText?.toDouble()
                val temp: Double = num ?: 0.0
                // Values above Long.MAX_VALUE, such as 1e20, stay Double. Otherwise a value within
                // 0.00001 of a whole number becomes Long: 2.0 and 2.000001 both give 2, while 2.5
                // stays a Double.
                if (temp > Long.MAX_VALUE) {
                    return temp
                }
                val long = temp.toLong()
                return if (abs(temp - long) < 0.00001) {
                    long
                } else {
                    temp
                }
            }
            JsonToken.BOOLEAN -> return reader?.nextBoolean()
            JsonToken.NULL -> {
                reader?.nextNull()
                return null
            }
            else -> throw IllegalStateException()
        }
    }
}
