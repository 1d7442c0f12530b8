/*
 * Decides on the main thread whether to request location permission, and picks the behaviour by
 * the ordinal of AppTheme.current. For ordinal 0 it reads the FIRST_ASK_LOCATION preference. When
 * that value is absent, it requests permission and then saves a value under the key. When the
 * value is present, it asks again only if no rationale has to be shown. Ordinal 1 does nothing,
 * and ordinal 2 requests permission whenever the reader is enabled and permission is missing.
 */
package app.main.compose

import app.di2.AppTheme
import app.preferences.AskLocationPermissionReader
import app.preferences.PreferenceManager
import com.dalnenia.shkmalls.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.reflect.KClass

internal suspend fun locationPermissionJob(activity: HomeActivity) {
    // The activity and permission calls run on Dispatchers.Main, so callers may start this from
    // any dispatcher.
    withContext(Dispatchers.Main) {
        when (AppTheme.current.ordinal) {
            0 -> {
                val prefs = PreferenceManager.instance
                var firstAsk: String? = null
                try {
                    val type: KClass<*> = String::class
                    if (type == String::class) {
                        val stored = prefs.getStore().getString("FIRST_ASK_LOCATION")
                        if (stored is String) {
                            firstAsk = stored
                        }
                    } else if (type == Int::class) {
                        prefs.getStore().getInt("FIRST_ASK_LOCATION")
                    } else if (type == Long::class) {
                        prefs.getStore().getLong("FIRST_ASK_LOCATION")
                    } else if (type == Float::class) {
                        prefs.getStore().getFloat("FIRST_ASK_LOCATION")
                    } else if (type == Double::class) {
                        prefs.getStore().getDouble("FIRST_ASK_LOCATION")
                    } else if (type == Boolean::class) {
                        prefs.getStore().getBoolean("FIRST_ASK_LOCATION")
                    } else {
                        println("Unsupported type: " + String::class.simpleName)
                    }
                } catch (e: Exception) {
                    // A failed read is only printed and leaves firstAsk null, so the code then
                    // takes the first-prompt branch.
                    println("Error get value<FIRST_ASK_LOCATION>:  " + e.message)
                }
                // After the first prompt, only ask again while no rationale has to be shown
                if (firstAsk != null) {
                    if (AskLocationPermissionReader.isEnabled() && !activity.hasLocationPermission() &&
                        !activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")
                    ) {
                        activity.requestLocationPermission()
                    }
                } else {
                    if (AskLocationPermissionReader.isEnabled() && !activity.hasLocationPermission()) {
                        activity.requestLocationPermission()
                        // Saving after the request marks the first prompt as done, and any
                        // non-null stored string sends later calls to the other branch.
                        PreferenceManager.instance.save("The_Point", "FIRST_ASK_LOCATION")
                    }
                }
            }
            1 -> {}
            2 -> {
                // No preference is read or written here, so this branch can prompt on every call
                // while permission is missing.
                if (AskLocationPermissionReader.isEnabled() && !activity.hasLocationPermission()) {
                    activity.requestLocationPermission()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
