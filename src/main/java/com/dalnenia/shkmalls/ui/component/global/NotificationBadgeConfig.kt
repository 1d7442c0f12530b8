/*
 * Holds a badge's size and offsets. Offsets default to half the size, so 8 dp gives 4 dp each.
 */
package com.dalnenia.shkmalls.ui.component.global

import androidx.compose.ui.unit.Dp

data class NotificationBadgeConfig(
    val size: Dp,
    val xOffset: Dp = size / 2,
    val yOffset: Dp = size / 2
)
