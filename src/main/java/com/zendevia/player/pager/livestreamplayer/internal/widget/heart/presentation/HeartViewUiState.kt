/*
 * Holds the count-visibility flag and total, defaulting to hidden and zero.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.heart.presentation

data class HeartViewUiState(
    val enabledHeartCount: Boolean = false,
    val totalHeartCount: Int = 0,
)
