/*
 * Draws the divider under the tab row, gray when there is at least one tab and transparent
 * otherwise.
 */
package com.dalnenia.shkmalls.ui.screen.editMall

import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.theme.AppColors

class SelectedTabDivider(
    private val tabCount: State<Int>
) {

    @Composable
    fun invoke() {
        if (tabCount.value > 0) {
            TabRowDefaults.Divider(
                color = AppColors.Gray
            )
        } else {
            // The divider is still drawn, only invisible, so the row keeps its height with zero
            // tabs.
            TabRowDefaults.Divider(
                color = Color.Transparent
            )
        }
    }
}
