/*
 * Animates the reward bottom sheet open or closed to match the current RewardSheetState, and
 * switches the status bar icon style to match.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.theme.AppColors
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.extensions.setLightStatusBars
import com.dalnenia.shkmalls.utils.SystemBarUtils

internal suspend fun showOrHideRewardSheet(
    sheetState: ModalBottomSheetState,
    activity: HomeActivity?,
    sheetValue: MutableState<RewardSheetState>,
) {
    // Any value other than Close opens the sheet, not just one specific open value.
    if (getSheetState(sheetValue) != RewardSheetState.Close) {
        sheetState.show()
        // With a null activity the sheet still moves, but the status bar is left unchanged.
        activity?.let {
            val statusBarColor = Color.Transparent
            val flags = SystemBarUtils.flags
            it.setLightStatusBars(false)
        }
    } else {
        sheetState.hide()
        activity?.let {
            val statusBarColor = AppColors.BrandGradient
            val flags = SystemBarUtils.flags
            it.setLightStatusBars(true)
        }
    }
}
