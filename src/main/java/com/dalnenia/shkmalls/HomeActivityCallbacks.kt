/*
 * Handles two callbacks for HomeActivity: the result of a permission request and the first
 * window-insets pass. After a location request, on API 29 and later without background location
 * granted, it shows the background location dialog at most once per 60 days. A timestamp in shared
 * preferences tracks this, and the dialog's handler is HomeActivityAction kind 4. The insets pass
 * converts the status bar and navigation bar sizes to dp and stores them in memberIdPageHandler
 * and in the shared statusBarHeight.
 */
package com.dalnenia.shkmalls

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.dalnenia.shkmalls.extensions.statusBarHeight
import com.dalnenia.shkmalls.fragment.common.BackgroundLocationPermissionDialog
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

class HomeActivityCallbacks(
    private val activity: HomeActivity
) : ActivityResultCallback<Map<String, Boolean>>, OnApplyWindowInsetsListener {

    override fun onActivityResult(result: Map<String, Boolean>) {
        // Results from the background-only request return here, so answering that request never
        // schedules the dialog again.
        if (result.containsKey(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) return

        // Below API 29, background location is not a separate permission, so no dialog is
        // considered there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val currentTimeStamp = Clock.System.now().epochSeconds

            // A missing key reads as 0, so on first use the difference equals the current epoch
            // seconds, far above 5184000, and the dialog shows.
            val lastTimeStamp = activity.getSharedPreferences(
                "appSharedPreferences",
                Context.MODE_PRIVATE
            ).getLong("BACKGROUND_PERMISSION_TIMESTAMP_KEY", 0L)

            println("allowBackgroundLocationPermissionTimestamp currentTimeStamp = $currentTimeStamp lastTimeStamp = $lastTimeStamp")

            // 5184000 seconds are 60 days
            if (currentTimeStamp - lastTimeStamp >= 5184000L) {
                // If the last timestamp is at least 60 days ago, the background location dialog shows again.
                val dialog = BackgroundLocationPermissionDialog()
                // Kind 4 either asks for background location again or opens the app's settings,
                // depending on the rationale check.
                dialog.permissionHandler = HomeActivityAction(activity, 4)

                // Remember when the dialog was shown
                val preferences = activity.getSharedPreferences(
                    "appSharedPreferences",
                    Context.MODE_PRIVATE
                )
                val newTimeStamp = Clock.System.now().epochSeconds
                println("setBackgroundLocationPermissionTimestamp currentTimeStamp = $newTimeStamp")
                // The time is saved before the dialog is shown, so a dismissed dialog still waits
                // the full 60 days.
                val editor = preferences.edit()
                editor.putLong("BACKGROUND_PERMISSION_TIMESTAMP_KEY", newTimeStamp)
                editor.apply()

                // showRequestBackgroundLocationDialog is called from a coroutine tied to the
                // activity's lifecycle, so the launch ends if the activity is destroyed.
                activity.lifecycleScope.launch { activity.showRequestBackgroundLocationDialog(dialog) }
            }
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        compat: WindowInsetsCompat
    ): WindowInsetsCompat {
        val insets: Insets = compat.getInsets(WindowInsetsCompat.Type.statusBars())
        // We need to convert from Px to Dp for a standard display.
        val resources = activity.resources
        val metrics = resources.displayMetrics

        // Example: a 72 px top inset at density 3.0 gives 24 dp.
        val statusBarHeightDp = insets.top / metrics.density
        activity.memberIdPageHandler.statusBarHeight.value = statusBarHeightDp
        statusBarHeight = statusBarHeightDp

        val insets1: Insets = compat.getInsets(WindowInsetsCompat.Type.navigationBars())
        // The bottom navigation bar inset is converted the same way, by dividing pixels by
        // density.
        activity.memberIdPageHandler.navigationBarHeight.value = insets1.bottom / activity.resources.displayMetrics.density

        // The insets are read only once, so the listener is removed again
        view.apply { ViewCompat.setOnApplyWindowInsetsListener(activity.window.decorView, null) }
        return compat
    }
}
