/*
 * Version-aware wrappers over Bundle and PackageManager that use the API 33 (TIRAMISU) overloads
 * on 33 and above and the older calls below 33.
 */
package com.zendevia.utility

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import java.io.Serializable

/**
 * Below API 33 the untyped value is cast with as?, so a stored value of another type yields null
 * and does not throw.
 */
inline fun <reified T : Serializable> Bundle.getSerializableCompat(key: String): T? {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        @Suppress("DEPRECATION")
        getSerializable(key) as? T?
    } else {
        getSerializable(key, T::class.java)
    }
}

/**
 * Looks up this context's own package; a null flags argument means 0, and on API 33+ the value is
 * widened to Long for ApplicationInfoFlags.
 */
fun Context.getApplicationInfoCompat(flags: Int? = null): ApplicationInfo {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(flags?.toLong() ?: 0))
    } else {
        packageManager.getApplicationInfo(packageName, flags ?: 0)
    }
}

/**
 * Flags are handled as in getApplicationInfoCompat, with null treated as 0 and widened to Long for
 * PackageInfoFlags on API 33+.
 */
fun Context.getPackageInfoCompat(flags: Int? = null): PackageInfo {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.getPackageInfo(
            packageName, PackageManager.PackageInfoFlags.of(flags?.toLong() ?: 0)
        )
    } else {
        @Suppress("DEPRECATION")
        packageManager.getPackageInfo(packageName, flags ?: 0)
    }
}
