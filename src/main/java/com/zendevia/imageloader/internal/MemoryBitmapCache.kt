/*
 * Wraps a BitmapLruCache of the given size and serialises every get and put on this instance's
 * lock.
 */
package com.zendevia.imageloader.internal

import android.graphics.Bitmap

// To handel application memory caching
internal class MemoryBitmapCache(imageCacheSize: Int) {
     val  lruMap: BitmapLruCache = BitmapLruCache(imageCacheSize)

     fun getBitmap(key: String): Bitmap? = synchronized(this) { lruMap[key] }

     fun putBitmap(key: String, bitmap: Bitmap) {
        synchronized(this) { lruMap.put(key, bitmap)}
    }
}
