/*
 * Applies status-bar styling for the home screen as its fragment lifecycle state changes. A Resume
 * state picks one of two status-bar looks from the two flags, and a Pause state leaves the bars
 * unchanged.
 */
package com.dalnenia.shkmalls.ui.screen.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.theme.AppColors
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.extensions.setLightStatusBars
import com.dalnenia.shkmalls.fragment.FragmentState
import com.dalnenia.shkmalls.utils.SystemBarUtils

fun homeScreen2Effect9(
    lastState: FragmentState,
    requireActivity: HomeActivity?,
    isDarkFlag: MutableState<Boolean>,
    isDarkFlag2: MutableState<Boolean>
) {
    when (lastState) {
        is FragmentState.Pause -> {
            val isHidden = lastState.byHidden2
            //pause
        }

        is FragmentState.Resume -> {
            // isDarkFlag takes precedence. When it is set, the call passes true with the brand
            // gradient. Otherwise the bar is transparent and gets the inverse of isDarkFlag2.
            if (isDarkFlag.value) {
                // The activity is nullable, so with no activity this safe call does nothing and
                // the bars keep their previous styling.
                requireActivity?.setLightStatusBars(
                    true,
                    statusBarColor = AppColors.BrandGradient,
                    systemBars = SystemBarUtils.FASError
                )
            } else {
                requireActivity?.setLightStatusBars(
                    !isDarkFlag2.value,
                    statusBarColor = Color.Transparent,
                    systemBars = SystemBarUtils.FASError
                )
            }
            //resume
        }
    }
}
