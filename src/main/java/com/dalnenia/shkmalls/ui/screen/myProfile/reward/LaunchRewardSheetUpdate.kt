/*
 * Runs showOrHideRewardSheet in a new coroutine of the given scope, because the sheet's show and
 * hide calls suspend while they animate and a non-suspending caller cannot await them.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun launchRewardSheetUpdate(
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    activity: HomeActivity?,
    sheetValue: MutableState<RewardSheetState>,
) {
    scope.launch { showOrHideRewardSheet(sheetState, activity, sheetValue) }
}
