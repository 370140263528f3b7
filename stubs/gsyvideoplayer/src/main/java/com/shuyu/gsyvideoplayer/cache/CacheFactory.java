// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written for this project.
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    private static Class<?> cacheManager;

    /**
     * Only keeps the class; nothing here creates a cache manager from it, unlike the library.
     */
    public static void setCacheManager(Class<?> cacheManager) {
        CacheFactory.cacheManager = cacheManager;
    }

    public static Class<?> getCacheManager() {
        return cacheManager;
    }
}
