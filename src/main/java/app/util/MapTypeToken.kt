package app.util

import c.i.d.z.a

/**
 * Same type as StringObjectMapTypeToken, used when parsing with fromJsonMap.
 */
class MapTypeToken: a<Map<String, Any>>()
