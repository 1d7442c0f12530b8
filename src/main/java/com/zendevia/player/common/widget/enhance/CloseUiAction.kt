/*
 * Lists the one-shot events a close control emits, which is only a close tap.
 */
package com.zendevia.player.common.widget.enhance

internal sealed interface CloseUiAction {
    object OnCloseClicked : CloseUiAction
}
