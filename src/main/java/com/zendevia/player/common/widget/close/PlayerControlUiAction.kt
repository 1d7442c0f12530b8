/*
 * The three player-control taps, each a singleton action with no payload.
 */
package com.zendevia.player.common.widget.close

internal sealed interface PlayerControlUiAction {
    object OnCloseClicked : PlayerControlUiAction
    object OnPipClicked : PlayerControlUiAction
    object OnFullscreenClicked : PlayerControlUiAction
}
