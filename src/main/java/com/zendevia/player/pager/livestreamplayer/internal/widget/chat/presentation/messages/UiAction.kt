/*
 * Chat list commands: collapse, expand, or scroll to the end with a message count.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages

internal sealed interface UiAction {
    object Collapse : UiAction

    object Expand : UiAction

    data class ScrollToEnd(val numberOfMessages: Int) : UiAction
}
