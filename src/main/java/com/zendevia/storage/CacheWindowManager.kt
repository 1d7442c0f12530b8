package com.zendevia.storage

/** Tells when the disk cache's time window has run out. */
interface CacheWindowManager {
    fun isCacheWindowExpired(): Boolean
    fun updateCacheWindow()
}
