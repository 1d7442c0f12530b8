/*
 * Expand and Collapse are the only two UiAction singletons.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage

internal sealed class UiAction {
    object Expand : UiAction()
    object Collapse : UiAction()
}
