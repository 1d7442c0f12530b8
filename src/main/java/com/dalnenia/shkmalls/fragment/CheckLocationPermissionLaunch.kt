/*
 * Decides on the main thread whether to show the location-permission dialog, using the platform,
 * the stored AskLocationPermission flag and the current grant state. On Android, the first prompt
 * is recorded under FIRST_ASK_LOCATION. Later launches prompt only while permissions are missing
 * and shouldShowRequestPermissionRationale for fine location is false. Huawei prompts whenever
 * permissions are missing, and iOS does nothing.
 */
package com.dalnenia.shkmalls.fragment

import android.Manifest
import com.dalnenia.shkmalls.PlatformConfig
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.share.helper.setting.LocalStorageHelper
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.datastore2.DevicePlatform

internal suspend fun HomeActivity.checkLocationPermissionLaunch() {
    // Every branch runs on Dispatchers.Main, so callers on any dispatcher reach the activity's
    // permission checks and dialog from the UI thread.
    withContext(Dispatchers.Main) {
        when (PlatformConfig.platform) {
            DevicePlatform.Android -> {
                var isFristAsk: String? = null
                // A failed settings read is only logged and leaves isFristAsk null, so it is
                // handled like a first launch and the first-ask branch runs again.
                try {
                    isFristAsk =
                        NormalSettingHelper.settings.getStringOrNull("FIRST_ASK_LOCATION")

                } catch (e: Exception) {
                    println("Error get value<FIRST_ASK_LOCATION>:  " + e)
                }
                // Any stored value counts as already asked. Its content is never checked.
                if (isFristAsk != null) {
                    if (LocalStorageHelper.AskLocationPermission.getValue()) {
                        //所有권한을 해제상태
                        if (!hasLocationPermissions() && !shouldShowRequestPermissionRationale(
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                        ) {
                            showRequestLocationDialog()
                        }
                    }

                } else {
                    //init
                    // 如果所有权限都被拒绝 出dialog
                    if (LocalStorageHelper.AskLocationPermission.getValue()) {
                        //所有都未拥有权限=dialog权限
                        if (!hasLocationPermissions()) {
                            // The marker is written only after the dialog is shown. If permissions
                            // are already held, the key stays absent and the first-ask branch is
                            // taken again next launch.
                            showRequestLocationDialog()
                            // Remember that the first request has been made
                            NormalSettingHelper.settings.putString("FIRST_ASK_LOCATION", "The_Point")
                        }
                    }
                }
            }

            DevicePlatform.Ios -> {
            }

            DevicePlatform.Huawei -> {
                if (LocalStorageHelper.AskLocationPermission.getValue()) {
                    //所有都未拥有权限=dialog权限
                    if (!hasLocationPermissions()) {
                        showRequestLocationDialog()
                    }
                }
            }
        }
    }
}
