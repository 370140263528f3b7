/*
 * Keeps one Gson instance, created on the first getInstance call, and wraps its parse and
 * serialise calls so that errors are printed and returned as null. ObjectTypeAdapter is registered
 * for the StringObjectMapTypeToken type; fromJsonMap parses with MapTypeToken, which names the
 * same Map<String, Any> type.
 */
package app.util

import app.wish.text.json.ObjectTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type

/**
 * 单例模式用于保存 Gson 对象及其使用方法。
 * JSON的处理
 */
class JsonUtils {
    // 内部持有 Gson 对象，Map<String, Any> 类型交给 ObjectTypeAdapter 处理
    private var gson: Gson? = GsonBuilder().registerTypeAdapter(StringObjectMapTypeToken().type, ObjectTypeAdapter())
        .create()

    /**
     * The holder object is initialized by the JVM only once, even if several threads make the
     * first getInstance call at the same time.
     */
    companion object {
        // 单例持有对象
        @JvmStatic
        fun getInstance(): JsonUtils = SingletonHolder.instance
    }

    // 单例模式辅助类
    private object SingletonHolder {
        // 单例模式
        val instance = JsonUtils()
    }

    // JSON解析
    fun <T> fromJson(json: String?, type: Type?): T? {
        // Only parse errors of type JsonSyntaxException are caught and turn into null; other exceptions still reach
        // the caller.
        return try {
            gson?.fromJson<T?>(json, type)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        }
    }

    // JSON解析
    fun <T> fromJsonMap(json: String?): MutableMap<String?, T?>? {
        return try {
            // T is erased, so the map's values are whatever Gson builds for Map<String, Any>. A
            // wrong T only fails later, at a cast in the caller.
            gson?.fromJson<MutableMap<String?, T?>?>(json, MapTypeToken().type)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        }
    }

    // JSON解析
    fun <T> fromJsonClass(json: String?, type: Class<T>?): T? {
        return try {
            gson?.fromJson<T?>(json, type)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        }
    }

    // JSON构造
    fun toJson(clazz: MutableMap<*, *>?): String? {
        return try {
            // Serialising catches every Exception, unlike the parse methods, so any such failure
            // comes back as null.
            gson?.toJson(clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    // JSON构造
    fun toJsonAny(clazz: Any?): String? {
        return try {
            gson?.toJson(clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
