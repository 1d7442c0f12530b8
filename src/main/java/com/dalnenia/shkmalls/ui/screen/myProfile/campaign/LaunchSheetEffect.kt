/*
 * Starts a coroutine on the given scope that brings the reward bottom sheet in line with the
 * reward sheet state, so code that cannot suspend can still trigger that sync.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.RewardSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun launchSheetSync(
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    hostActivity: HomeActivity?,
    rewardSheetState: MutableState<RewardSheetState>
) {
    // Returns at once; showing or hiding the sheet completes later on the scope.
    coroutineScope.launch {
        syncSheetWithRewardState(
            sheetState = sheetState,
            hostActivity = hostActivity,
            rewardSheetState = rewardSheetState
        )
    }
}
