/*
 * Runs one of the HomeActivity actions, chosen by the kind number given at construction;
 * HomeActivityCallbacks builds kind 4 for the background location dialog's handler.
 */
package com.dalnenia.shkmalls

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class HomeActivityAction(
    private val activity: HomeActivity,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        // Kind 3 requests location, 4 handles background location, and any other value marks the
        // app ready. (The dialog and error-observing jobs run inline in HomeActivity.onCreate.)
        when (kind) {
            3 -> {
                activity.permissionLauncher.launch(activity.locationPermissions)
            }

            4 -> {
                // When this returns false, the system will not show the prompt again, so the user
                // is sent to this app's settings page instead.
                if (activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    // Launching with only the background permission gives a result map that
                    // contains that key, which onActivityResult in HomeActivityCallbacks skips.
                    activity.permissionLauncher.launch(Array(1) { Manifest.permission.ACCESS_BACKGROUND_LOCATION })
                } else {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        val uri = Uri.fromParts("package", activity.packageName, null)
                        setData(uri)
                    }
                    activity.startActivity(intent)
                }
            }

            else -> {
                activity.appLifecycleHelper.isReady.value = true
            }
        }
    }
}
