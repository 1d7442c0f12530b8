/*
 * Holds one runtime permission's status as Compose state, read from the system at construction and
 * again on each updateStatus call. Callers must set launcher before requesting, then call
 * updateStatus once the result returns.
 */
package com.google.accompanist.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

@Stable
internal class MutablePermissionState(
    override val permission: String,
    private val context: Context,
    private val activity: Activity
) : PermissionRequest {

    var launcher: ActivityResultLauncher<String>? = null
    private val statusState: MutableState<PermissionStatus> =
        mutableStateOf(checkPermissionStatus())

    override val status: PermissionStatus
        get() = statusState.value

    override fun launchPermissionRequest() {
        // Throws IllegalStateException when no launcher has been assigned.
        launcher?.launch(permission) ?: error("ActivityResultLauncher cannot be null")
    }

    /**
     * Checks the permission status and returns it immediately
     */
    private fun checkPermissionStatus(): PermissionStatus {
        return if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            PermissionStatus.Granted
        } else {
            // The rationale flag needs an Activity, which is why both a Context and an Activity
            // are held.
            PermissionStatus.Denied(
                shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
            )
        }
    }

    /**
     * Writing the snapshot state makes composables that read status recompose.
     */
    fun updateStatus() {
        statusState.value = checkPermissionStatus()
    }
}
