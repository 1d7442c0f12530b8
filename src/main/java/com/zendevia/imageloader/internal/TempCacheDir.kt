/*
 * Names <cacheDir>/cache_temp; DownloadBitmapTask creates the directory when it is missing.
 */
package com.zendevia.imageloader.internal

import android.content.Context

internal class TempCacheDir(context: Context) {

    val path: String = context.buildCacheFilePath(directoryName = "cache_temp")
}
