package com.dalnenia.shkmalls.fragment.common

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.parking.ProviderFactory
import com.dalnenia.shkmalls.HomeActivityAction
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.TwoButtonAlertDialog

/**
 * Kind 0 is the OK button and kind 1 the dismiss callback; both go to DialogDismissAction on this
 * fragment.
 */
class BackgroundLocationPermissionDialog : BaseDialogFragment() {
    var permissionHandler: HomeActivityAction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close this dialog, so it leaves only through its
        // buttons or callbacks.
        isCancelable = false
    }

    override fun getTutorialTag(): String {
        return "BackgroundLocationPermission"
    }

    @Composable
    override fun ContentView() {
        TwoButtonAlertDialog(
            title = stringResource(id = R.string.previewParking_BackgroundLocationPermission_title),
            description = stringResource(id = R.string.previewParking_BackgroundLocationPermission_desc),
            positiveBtnText = R.string.global_button_ok,
            negativeText = R.string.global_cancel,
            negativeBtnClick = ProviderFactory(19),
            positiveBtnClick = DialogDismissAction(this, 0),
            onDismissCallback = DialogDismissAction(this, 1)
        )
    }

    override fun getWindowType(): Int {
        return 1000
    }
}
