/*
 * Caches the child list and common constants in two levels. Reads check memory first, then fall
 * back to disk and copy a disk hit back into memory. Only the child list is written here.
 */
@file:JvmName("ProfilesCacheKt")

package app.util

import com.blankj.utilcode.util.CacheDiskUtils as DiskCache
import com.blankj.utilcode.util.CacheMemoryUtils as MemoryCache
import com.welranex.cognition.common.http.bean.common.CommonConstantsBo
import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo

fun cacheChildList(bo: ProfilesListBo?) {
    // A null bo is ignored, so the previously cached list stays.
    if (bo != null) {
        MemoryCache.getInstance().put("child_list", bo)
        DiskCache.getInstance().put("child_list", bo)
    }
}

fun getCachedChildList(): ProfilesListBo? {
    return try {
        // A disk miss makes the non-null cast throw, which the catch turns into null. A stored
        // value of the wrong type also ends in null.
        MemoryCache.getInstance().get<Any>("child_list") as ProfilesListBo?
            ?: (DiskCache.getInstance().getSerializable("child_list") as ProfilesListBo).apply {
                MemoryCache.getInstance().put("child_list", this)
            }
    } catch (e: Exception) {
        null
    }
}

/**
 * Like the child list, a miss in both caches returns null.
 */
fun getCachedCommonConstants(): CommonConstantsBo? {
    return MemoryCache.getInstance().get<Any>("common_constants") as CommonConstantsBo?
        ?: (DiskCache.getInstance().getSerializable("common_constants") as CommonConstantsBo?)?.apply {
            MemoryCache.getInstance().put("common_constants", this)
        }
}
