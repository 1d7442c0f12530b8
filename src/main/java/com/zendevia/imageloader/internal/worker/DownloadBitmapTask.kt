/*
 * Builds the background job that finds or fetches one task's bitmap. It tries the memory cache
 * first, then the disk cache file, and last a download into a temp file, which is decoded at
 * reduced size and stored in both caches. The result, which can be null, is put on the task, and
 * the main thread is asked to notify the task's views.
 */
package com.zendevia.imageloader.internal.worker

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.zendevia.imageloader.internal.DeleteFileTask
import com.zendevia.imageloader.internal.ImageExecutors
import com.zendevia.imageloader.internal.md5Hash
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlin.math.roundToInt

internal fun DownloadBitmapTask(task: ImageLoadTask): () -> Unit {
    return {
        val resultBitmap: Bitmap?

        val width = task.imageViewMetaData.width.run {
            // Views not yet laid out report 0, so 256 by 455 is used as the target size in that
            // case.
            return@run if (this > 0) this else 256
        }

        val height = 455.run task@{
            return@task if (task.imageViewMetaData.height > 0) task.imageViewMetaData.height else this
        }

        val repo = task.bitmapRepository
        val url = task.url
        val key = url.md5Hash()
        val cache = repo.lruCacheManager

        resultBitmap = cache.memoryCacheManager.getBitmap(key) ?: run {
            val cacheInner = cache.diskCacheManager
            synchronized(cacheInner) {
                // Uses the same file naming as CombinedBitmapCache.storeBitmap.
                val fileName = key.hashCode().toString()

                val file = File(cacheInner.path, fileName)
                if (file.exists()) {
                    // A file that fails to decode gives null, and the code then falls through to a
                    // fresh download.
                    BitmapFactory.decodeFile(file.path)
                } else {
                    null
                }
            }
        } ?: run {
            val downloadPath = repo.bitmapDownloader.path
            val bitmapCache = File(downloadPath)
            if (!bitmapCache.exists()) {
                bitmapCache.mkdirs()
            }
            val tempFile = File(bitmapCache, key)
            var decodedBitmap: Bitmap? = null
            try {
                val input = URL(url).openConnection().apply { connect() }.getInputStream()
                input.use {
                    // readBytes holds the whole response in memory before it is written to the
                    // file.
                    FileOutputStream(tempFile).use { output -> output.write(it.readBytes()) }
                }
                // The first pass reads only the image size, without allocating pixels.
                val options = BitmapFactory.Options().run {
                   this.apply {
                        inJustDecodeBounds = true
                    }
                }
                options.apply { BitmapFactory.decodeFile(tempFile.path, this) }

                val originalWidth = options.outWidth
                val originalHeight = options.outHeight
                var inSampleSize = 1

                // Example: a 2000x1000 image for a 256x455 target gives widthScale round(7.8)=8
                // and heightScale round(2.2)=2. The smaller one, 2, is used, so the decode is
                // 1000x500. BitmapFactory treats a scale that rounds to 0 as 1.
                if (originalHeight > height || originalWidth > width) {
                    val heightScale = (originalHeight.toFloat() / height.toFloat()).roundToInt()
                    val widthScale = (originalWidth.toFloat() / width.toFloat()).roundToInt()

                    inSampleSize = if (heightScale < widthScale) {
                        heightScale
                    } else {
                        widthScale
                    }
                }

                options.run {
                    inJustDecodeBounds = false
                    this.inSampleSize = inSampleSize
                }

                decodedBitmap = BitmapFactory.decodeFile(tempFile.path, options)

                ImageExecutors.executeInBackground(DeleteFileTask(tempFile))
            } catch (e: Exception) {
                // A failed download or decode leaves the bitmap null
            }
            // Only downloaded bitmaps are written to the caches; a disk hit is not copied into
            // memory.
            decodedBitmap?.apply {
                repo.lruCacheManager.storeBitmap(key, this)
            }
        }
        task.bitmap = resultBitmap
        ImageExecutors.postToMainThread(NotifyViewsTask(task))
    }
}
