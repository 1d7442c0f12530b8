/*
 * Groups the styling options for a scrollable tab bar: item padding, underline indicator,
 * background, edge padding and badge. Every field has a default, so callers override only what
 * differs.
 */
package com.dalnenia.shkmalls.ui.component.global

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppColors

data class ScrollableTabBarConfig(
    val paddingValues: PaddingValues = PaddingValues(horizontal = 15.dp, vertical = 8.dp),
    val isIndicatorMatchContentSize: Boolean = false,
    val underLineHeight: Dp = 4.dp,
    val underLineColor: Color = AppColors.Primary,
    val backgroundColor: Color = Color.White,
    val edgePadding: Dp = 0.dp,
    val badge: NotificationBadgeConfig = NotificationBadgeConfig(size = 8.dp)
)
