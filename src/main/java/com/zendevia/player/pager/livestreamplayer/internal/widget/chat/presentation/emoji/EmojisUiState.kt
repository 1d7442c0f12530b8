/*
 * UI state for the emoji row; it starts hidden by default.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.emoji

internal data class EmojisUiState(
    val isVisible: Boolean = false
)
