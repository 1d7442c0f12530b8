/*
 * Describes whether the missed-messages view shows and how many messages it counts; empty() gives
 * hidden with zero.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages

internal data class MissedMessageViewUiState(
    val isVisible: Boolean,
    val numberOfMissedMessages: Int
) {
    companion object {
        fun empty() = MissedMessageViewUiState(
            isVisible = false,
            numberOfMissedMessages = 0
        )
    }
}
