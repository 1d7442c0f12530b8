/*
 * Assembles FwImageLoader instances from shared parts: a memory cache and a disk cache combined
 * into one cache, which together with a temp directory backs a BitmapRepository. Each helper
 * returns the object held in its volatile field when one is present, otherwise builds one under
 * the object's lock and stores it. Later create calls therefore reuse the same caches and
 * repository, and only the worker pool and the loader are new on every call.
 */
package com.zendevia.imageloader

import android.content.Context
import com.zendevia.imageloader.internal.BitmapRepository
import com.zendevia.imageloader.internal.CombinedBitmapCache
import com.zendevia.imageloader.internal.DiskCacheDir
import com.zendevia.imageloader.internal.ImageLoaderImpl
import com.zendevia.imageloader.internal.MemoryBitmapCache
import com.zendevia.imageloader.internal.TempCacheDir
import com.zendevia.imageloader.internal.worker.ImageWorkerPool
import com.zendevia.storage.CacheWindowManager

object FwImageLoaderFactory {

    /**
     * Volatile so that an instance stored under the lock is seen by threads that read the field
     * without locking.
     */
    @Volatile
    private var bitmapRepository: BitmapRepository? = null

    @Volatile
    private var diskCacheManager: DiskCacheDir? = null

    @Volatile
    private var memoryCacheManager: MemoryBitmapCache? = null

    @Volatile
    private var lruCacheManager: CombinedBitmapCache? = null

    @Volatile
    private var bitmapDownloader: TempCacheDir? = null

    /**
     * Only the context passed when a shared part is first built is kept; later calls reuse that
     * part whatever context they pass.
     */
    fun create(
        context: Context,
        cacheWindowManager: CacheWindowManager
    ): FwImageLoader {
        return createImageLoader(context, cacheWindowManager)
    }

    private fun createMemoryCacheManager(): MemoryBitmapCache =
        memoryCacheManager.let { existingManager ->
            if (existingManager != null) {
                return existingManager
            }
            synchronized(this) {
                memoryCacheManager = MemoryBitmapCache(500)
            }
            return checkNotNull(memoryCacheManager)
        }

    private fun createDiskCacheManager(context: Context): DiskCacheDir =
        diskCacheManager.let { existingManager ->
            if (existingManager != null) {
                return existingManager
            }
            synchronized(this) {
                diskCacheManager = DiskCacheDir(context)
            }
            return checkNotNull(diskCacheManager)
        }

    private fun createLruCacheManager(context: Context): CombinedBitmapCache =
        lruCacheManager.let { existingManager ->
            if (existingManager != null) {
                return existingManager
            }
            // JVM monitors are reentrant, so the nested helpers that lock this again do not block.
            synchronized(this) {
                lruCacheManager = CombinedBitmapCache(
                    createMemoryCacheManager(),
                    createDiskCacheManager(context)
                )
            }
            return checkNotNull(lruCacheManager)
        }

    private fun createBitmapDownloader(context: Context): TempCacheDir =
        bitmapDownloader.let { existingDownloader ->
            if (existingDownloader != null) {
                return existingDownloader
            }
            synchronized(this) {
                bitmapDownloader = TempCacheDir(context)
            }
            return checkNotNull(bitmapDownloader)
        }

    private fun createBitmapRepository(context: Context): BitmapRepository =
        bitmapRepository.let { existingRepository ->
            if (existingRepository != null) {
                return existingRepository
            }
            synchronized(this) {
                bitmapRepository = BitmapRepository(
                    createLruCacheManager(context),
                    createBitmapDownloader(context)
                )
            }
            return checkNotNull(bitmapRepository)
        }

    private fun createImageWorkerPool(context: Context): ImageWorkerPool {
        // The pool is not stored, so each call builds a fresh pool around the shared repository.
        return ImageWorkerPool(createBitmapRepository(context))
    }

    private fun createImageLoader(context: Context, cacheWindowManager: CacheWindowManager): FwImageLoader {
        // The repository is fetched first, so createImageWorkerPool finds it already stored, and
        // the loader and the pool use that same instance.
        return ImageLoaderImpl(
            createBitmapRepository(context),
            cacheWindowManager,
            createImageWorkerPool(context)
        )
    }
}
