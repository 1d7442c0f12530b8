package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.theme.AppColors
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.extensions.setLightStatusBars
import com.dalnenia.shkmalls.utils.SystemBarUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows or hides the bottom sheet to match [isSheetShown] and adjusts the
 * status bar icon style to the result.
 */
internal fun CoroutineScope.syncSheetAndStatusBar(
    sheetState: ModalBottomSheetState,
    activity: HomeActivity?,
    isSheetShown: MutableState<Boolean>,
    darkStatusBar: State<Boolean>
) {
    launch {
        // The colour values below are only read; just the icon style is changed.
        if(!isSheetShown.value) {
            // hide() suspends until the sheet is hidden, so nothing below runs if this coroutine
            // is cancelled first.
            sheetState.hide()
            // Cleared only after the sheet has finished hiding.
            campaign = null
            val isDarkStatusBar = darkStatusBar.value
            if(isDarkStatusBar) {
                // With no activity the sheet still changes; only the status bar is left alone.
                activity?.let {
                    AppColors.statusBarBrush
                    SystemBarUtils.statusBarColor
                    it.setLightStatusBars(true)
                }
            } else {
                activity?.let {
                    Color.Transparent
                    SystemBarUtils.statusBarColor
                    it.setLightStatusBars(false)
                }
            }
        } else {
            // The icon style below is applied only after show() returns.
            sheetState.show()
            activity?.let {
                Color.White
                SystemBarUtils.statusBarColor
                it.setLightStatusBars(true)
            }
        }
    }
}
