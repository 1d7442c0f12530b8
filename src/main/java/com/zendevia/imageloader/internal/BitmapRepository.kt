/*
 * Bundles the bitmap cache and the temporary download directory that loading tasks share.
 */
package com.zendevia.imageloader.internal

internal class BitmapRepository(
    val lruCacheManager: CombinedBitmapCache,
    val bitmapDownloader: TempCacheDir
)
