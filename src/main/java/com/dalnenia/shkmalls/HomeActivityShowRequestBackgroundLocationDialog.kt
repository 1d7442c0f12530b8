/*
 * Shows the background location permission dialog through the same guarded path used for other
 * dialogs.
 */
package com.dalnenia.shkmalls

import com.dalnenia.shkmalls.fragment.common.BackgroundLocationPermissionDialog

internal suspend fun HomeActivity.showRequestBackgroundLocationDialog(dialog: BackgroundLocationPermissionDialog) {
    safeShowDialog(dialog)
}
