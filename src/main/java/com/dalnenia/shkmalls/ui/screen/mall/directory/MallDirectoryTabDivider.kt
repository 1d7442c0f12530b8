/*
 * Draws the tab row divider in gray once at least one tab exists, and transparent when the tab
 * count is zero or negative.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

import app.theme.AppColors

class MallDirectoryTabDivider(
    private val tabCount: State<Int>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading tabCount.value here makes the divider recompose whenever the count changes.
        if (tabCount.value > 0) {
            TabRowDefaults.Divider(
                color = AppColors.Gray
            )
        } else {
            TabRowDefaults.Divider(
                color = Color.Transparent
            )
        }
    }
}
