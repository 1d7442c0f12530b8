/*
 * Stores a bitmap in the in-memory cache and then writes it as a PNG file to the disk cache
 * directory, under that directory's lock.
 */
package com.zendevia.imageloader.internal

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

// Lets us handel our cache memory and disk
internal class CombinedBitmapCache(
    val memoryCacheManager: MemoryBitmapCache,
    val diskCacheManager: DiskCacheDir
) {
    /**
     * The memory write happens first and stays in place even when the disk write fails or is
     * skipped.
     */
    fun storeBitmap(key: String, bitmap: Bitmap) {
        memoryCacheManager.putBitmap(key, bitmap)
        val cache = diskCacheManager
        synchronized(cache) {
            // Disk files are named by the key's String.hashCode, so a name can begin with a minus
            // sign. DownloadBitmapTask looks files up by the same rule, so the two must change
            // together.
            val fileName = key.hashCode().toString()
            val file = File(cache.path, fileName)
            val cacheFile = try {
                if (!file.exists()) file.createNewFile()
                // This yields null when the file could not be created, and the method then returns
                // without a disk write.
                if (file.exists()) file else null
            } catch (e: IOException) {
                null
            } ?: return
            val outputStream = ByteArrayOutputStream()
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            val outputImageBytes = outputStream.toByteArray()
            FileOutputStream(cacheFile!!).use {
                try {
                    it.write(outputImageBytes)
                    it.flush()
                    it.close()
                } catch (e: IOException) {
                    // Write failures are ignored
                }
            }
        }
    }
}
