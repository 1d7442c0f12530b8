/*
 * Shows the bottom sheet whenever the reward state is anything but Close and hides it otherwise,
 * turning the host activity's light status bars off while shown and on when hidden.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.extensions.setLightStatusBars
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.RewardSheetState

suspend fun syncSheetWithRewardState(
    sheetState: ModalBottomSheetState,
    hostActivity: HomeActivity?,
    rewardSheetState: MutableState<RewardSheetState>
) {
    if (rewardSheetState.value != RewardSheetState.Close) {
        // show and hide suspend while the sheet animates, so the status bar changes only after the
        // sheet has moved.
        sheetState.show()
        hostActivity?.setLightStatusBars(false)
    } else {
        sheetState.hide()
        hostActivity?.setLightStatusBars(true)
    }
}
