/*
 * Keeps the Map<String, Any> type past erasure for fromJsonMap's Gson call.
 */
package app.util

import com.google.gson.reflect.TypeToken

class MapTypeToken: TypeToken<Map<String, Any>>()
