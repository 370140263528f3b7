package app.util

import c.i.d.z.a

/**
 * A subclass is needed so the generic Map<String, Any> type survives erasure and the adapter can
 * be registered for it.
 */
class StringObjectMapTypeToken: a<Map<String, Any>>()
