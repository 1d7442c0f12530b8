/*
 * Builds a background job that runs only once the cache window has expired. It empties the disk
 * cache directory and then starts a new window.
 */
package com.zendevia.imageloader.internal

import java.io.File

internal fun ClearDiskCacheTask(owner: ImageLoaderImpl): () -> Unit = {
    if (owner.cacheWindowManager.isCacheWindowExpired()) {
        val cache = owner.bitmapRepository.lruCacheManager.diskCacheManager
        // Locks the same DiskCacheDir instance that storeBitmap and DownloadBitmapTask lock, so no
        // cache read or write runs in the middle of the delete.
        synchronized(cache) {
            File(cache.path).run {
                val cacheFiles: File = this
                if (cacheFiles.exists()) {
                    cacheFiles.deleteRecursively()
                    // The directory is recreated at once because storeBitmap creates files in it
                    // without making the directory first.
                    cacheFiles.mkdirs()
                }
            }
        }
        owner.cacheWindowManager.updateCacheWindow()
    }
}
