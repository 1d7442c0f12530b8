/*
 * Builds one of two Coil image caches for the app, chosen by kind, and returns it as Any?, so
 * callers must cast the result.
 */
package com.dalnenia.shkmalls

import coil.disk.DiskCache
import coil.memory.MemoryCache
import okio.Path.Companion.toOkioPath

class CacheFactory(
    private val app: App,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        val context = app
        return when (kind) {
            // Kind 0 gives the memory cache at a quarter of available memory; any other kind gives
            // the disk cache in cacheDir/image_cache at 2 percent.
            0 -> MemoryCache.Builder(context).maxSizePercent(0.25).build()
            else -> DiskCache.Builder()
                .directory(context.cacheDir.resolve("image_cache").toOkioPath())
                .maxSizePercent(0.02)
                .build()
        }

    }
}
