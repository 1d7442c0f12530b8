/*
 * Draws a tab row divider that is gray while the observed tab count is positive.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.theme.AppColors

class TabDividerContent(private val tabCount: State<Int>) {
    @Composable
    operator fun invoke() {
        if (tabCount.value > 0) {
            TabRowDefaults.Divider(
                color = AppColors.Gray,
            )
        } else {
            // With no tabs the divider is still composed but transparent.
            TabRowDefaults.Divider(
                color = Color.Transparent,
            )
        }
    }
}
