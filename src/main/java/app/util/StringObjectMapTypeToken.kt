/*
 * Keeps Map<String, Any> past erasure as the type ObjectTypeAdapter is registered under.
 */
package app.util

import com.google.gson.reflect.TypeToken

class StringObjectMapTypeToken: TypeToken<Map<String, Any>>()
