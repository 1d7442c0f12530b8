/*
 * Cache helpers: one builds a path under the app's cache directory, and one turns a URL into an
 * MD5-based cache key.
 */
package com.zendevia.imageloader.internal

import android.content.Context
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest

internal fun Context.buildCacheFilePath(directoryName: String) =
    this.cacheDir.absolutePath + File.separator + directoryName

internal fun String.md5Hash(): String {
    val md5 = MessageDigest.getInstance("MD5")
    val digest = md5.digest(this.toByteArray(Charsets.UTF_8))
    // The hex digest has no leading-zero padding, so it can be shorter than 32 characters, and
    // "file_" is appended after it.
    return BigInteger(1, digest).toString(16) + "file_"
}
