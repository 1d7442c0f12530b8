/*
 * Hands out the disk-backed CacheWindowManager, built over the given storage and window length.
 */
package com.zendevia.storage

import com.zendevia.storage.internal.DiskCacheWindowManager

object CacheWindowManagerFactory {
    fun create(keyValueStorage: KeyValueStorage, cacheWindowInMillis: Long): CacheWindowManager {
        return DiskCacheWindowManager(keyValueStorage, cacheWindowInMillis)
    }
}
