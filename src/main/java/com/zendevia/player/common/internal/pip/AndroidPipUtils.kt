package com.zendevia.player.common.internal.pip

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.Context
import android.content.Context.APP_OPS_SERVICE
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process

internal class AndroidPipUtils(
    private val context: Context
) {
    @SuppressLint("NewApi") // No need for no SDK lint check here, since there is check within the method
    fun isPipAllowedInSettings(): Boolean {
        // Below API 26 this returns false without reading the app-ops setting.
        val appOpsManager: AppOpsManager? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.getSystemService(APP_OPS_SERVICE) as AppOpsManager?
            } else {
                return false
            }

        // From API 29 the mode comes from unsafeCheckOpNoThrow. Between 26 and 28 the picture_in_picture op is
        // read by name with checkOpNoThrow. Either way a null AppOpsManager counts as not allowed.
        val hasPipSettingEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOpsManager != null && appOpsManager.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                Process.myUid(),
                context.packageName
            ) == AppOpsManager.MODE_ALLOWED
        } else {
            appOpsManager != null && appOpsManager.checkOpNoThrow(
                "android:picture_in_picture",
                Process.myUid(),
                context.packageName
            ) == AppOpsManager.MODE_ALLOWED
        }
        return hasPipSettingEnabled
    }

    /**
     * Below API 24 picture-in-picture is reported as unsupported without asking the package
     * manager.
     */
    fun isPipSupported(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        } else {
            false
        }
}
