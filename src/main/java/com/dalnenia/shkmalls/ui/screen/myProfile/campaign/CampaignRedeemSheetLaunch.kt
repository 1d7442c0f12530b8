package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.extensions.setLightStatusBars
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Effect block for the redeem bottom sheet, launched in [scope]:
 *  - When the sheet is closed: hide it, then update the status bar with `true`.
 *  - When the sheet is open:   show it, then update the status bar with `false`.
 */
@OptIn(ExperimentalMaterialApi::class)
internal fun campaignRedeemSheetLaunch(
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    activity: HomeActivity?,
    isRedeemSheetOpen: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    scope.launch {
        // hide() and show() suspend until the sheet has moved, so the status bar changes only
        // after that; a null activity leaves the status bar alone while the sheet still moves.
        if (!isRedeemSheetOpen.value) {
            sheetState.hide()
            activity?.setLightStatusBars(true)
        } else {
            sheetState.show()
            activity?.setLightStatusBars(false)
        }
    }
}
