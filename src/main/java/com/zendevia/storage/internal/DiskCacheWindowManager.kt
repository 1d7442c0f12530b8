/*
 * Decides when the disk cache is due for cleanup by keeping a last-cleanup timestamp under one
 * fixed key in KeyValueStorage. isCacheWindowExpired compares that timestamp with the window, and
 * updateCacheWindow restarts the window at the current time.
 */
package com.zendevia.storage.internal

import com.zendevia.storage.CacheWindowManager
import com.zendevia.storage.KeyValueStorage

private const val DISK_CACHE_LATEST_CLEAN_UP_TIME_STAMP_KEY =
    "DISK_CACHE_LATEST_CLEAN_UP_TIME_STAMP_KEY"

internal class DiskCacheWindowManager(
    private val keyValueStorage: KeyValueStorage,
    private val cacheWindowInMillis: Long,
) : CacheWindowManager {

    /**
     * Example: with a window of 1000, a stored value of 5000 and the time now at 6001, the gap is
     * 1001, so this returns true. At 6000 the gap is exactly 1000, so it returns false.
     */
    override fun isCacheWindowExpired(): Boolean {
        val lastCleanUp = keyValueStorage.getLong(DISK_CACHE_LATEST_CLEAN_UP_TIME_STAMP_KEY)
        return when {
            // A stored value of 0 counts as never recorded. The current time is saved and no
            // expiry is reported, so the first window starts here.
            lastCleanUp == 0L -> {
                keyValueStorage.setValue(
                    DISK_CACHE_LATEST_CLEAN_UP_TIME_STAMP_KEY,
                    System.currentTimeMillis()
                )
                false
            }

            else -> System.currentTimeMillis() - lastCleanUp > cacheWindowInMillis
        }
    }

    override fun updateCacheWindow() {
        keyValueStorage.setValue(
            DISK_CACHE_LATEST_CLEAN_UP_TIME_STAMP_KEY,
            System.currentTimeMillis()
        )
    }
}
