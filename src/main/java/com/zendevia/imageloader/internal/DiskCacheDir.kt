/*
 * Names the disk cache directory, <cacheDir>/cache, and creates it when an instance is built if it
 * is missing.
 */
package com.zendevia.imageloader.internal

import android.content.Context
import java.io.File

internal class DiskCacheDir(context: Context) {

    val path: String = context.buildCacheFilePath(directoryName = "cache")

    /**
     * Initialize cache directory.
     */
    init {
        val cacheFile = File(path)
        if (!cacheFile.exists()) cacheFile.mkdirs()
    }
}
