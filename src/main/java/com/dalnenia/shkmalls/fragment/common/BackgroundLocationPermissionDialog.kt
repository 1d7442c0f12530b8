/*
 * Shows a confirm-or-cancel dialog about background location permission, with its text taken from
 * string resources. Confirm and dismiss each get a DialogDismissAction on this fragment, told
 * apart by 0 and 1, while cancel runs an empty lambda.
 */
package com.dalnenia.shkmalls.fragment.common

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.HomeActivityAction
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.ConfirmBackDialog

class BackgroundLocationPermissionDialog : BaseDialogFragment() {
    var permissionHandler: HomeActivityAction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user cannot cancel the dialog with back press or an outside tap, so it has to be
        // closed through its callbacks.
        isCancelable = false
    }

    override fun getTutorialTag(): String {
        return "BackgroundLocationPermission"
    }

    @Composable
    override fun ContentView() {
        ConfirmBackDialog(
            title = stringResource(id = R.string.previewParking_BackgroundLocationPermission_title),
            message = stringResource(id = R.string.previewParking_BackgroundLocationPermission_desc),
            confirmTitleRes = R.string.global_button_ok,
            cancelTitleRes = R.string.global_cancel,
            onCancel = {},
            onConfirmClick = DialogDismissAction(this, 0),
            onDismiss = DialogDismissAction(this, 1)
        )
    }

    override fun getWindowType(): Int {
        return 1000
    }
}
