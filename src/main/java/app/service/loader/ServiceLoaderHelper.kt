/*
 * Looks up implementations through java.util.ServiceLoader, turning failures into null.
 */
package app.service.loader

import java.util.ServiceLoader

object ServiceLoaderHelper {

    fun <T> loadService(serviceClass: Class<T>): T? {
        return try {
            // Returns the first provider found; with none, next throws and the result is null.
            ServiceLoader.load(serviceClass).iterator().next()
        } catch (e: Exception) {
            null
        }
    }

    fun <T> createServiceLoader(serviceClass: Class<T>): ServiceLoader<T>? {
        return try {
            ServiceLoader.load(serviceClass)
        } catch (e: Exception) {
            null
        }
    }
}
