/*
 * Holds the display state of the chat message list and builds its three preset shapes. Collapsed
 * leaves the list unscrollable and unexpanded, and expanded makes it scrollable and expanded.
 * Replay also turns auto-scroll on and keeps it always on. Callers can vary only visibility and
 * the missed-messages state, and replay takes visibility alone.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages

internal data class ChatMessageViewUiState(
    val isVisible: Boolean,
    val isScrollable: Boolean,
    val isExpanded: Boolean,
    val missedMessagesViewUiState: MissedMessageViewUiState,
    val isAutoScrollable: Boolean,
    val isAutoScrollAlwaysOn: Boolean
) {
    companion object {
        fun collapsed(
            isVisible: Boolean = true,
            missedMessagesViewUiState: MissedMessageViewUiState = MissedMessageViewUiState.empty()
        ) = ChatMessageViewUiState(
            isVisible = isVisible,
            isScrollable = false,
            isExpanded = false,
            missedMessagesViewUiState = missedMessagesViewUiState,
            isAutoScrollable = false,
            isAutoScrollAlwaysOn = false
        )
        fun expanded(
            isVisible: Boolean = true,
            missedMessagesViewUiState: MissedMessageViewUiState = MissedMessageViewUiState.empty()
        ) = ChatMessageViewUiState(
            isVisible = isVisible,
            isScrollable = true,
            isExpanded = true,
            missedMessagesViewUiState = missedMessagesViewUiState,
            isAutoScrollable = false,
            isAutoScrollAlwaysOn = false
        )
        /**
         * Replay takes no missed-messages argument. It always uses
         * MissedMessageViewUiState.empty(), which is hidden with a count of zero.
         */
        fun replay(
            isVisible: Boolean = true,
        ) = ChatMessageViewUiState(
            isVisible = isVisible,
            isScrollable = true,
            isExpanded = true,
            missedMessagesViewUiState = MissedMessageViewUiState.empty(),
            isAutoScrollable = true,
            isAutoScrollAlwaysOn = true
        )
    }
}
