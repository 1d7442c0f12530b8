/*
 * Holds the visibility of the close, fullscreen and PiP buttons plus optional custom close and PiP
 * icons. Every flag defaults to false; the icons must be passed in.
 */
package com.zendevia.player.common.widget.close

import com.zendevia.common.widget.WidgetImage

internal data class PlayerControlUiState(
    val isCloseVisible: Boolean = false,
    val isFullScreenVisible: Boolean = false,
    val isPipVisible: Boolean = false,
    val customCloseIcon: WidgetImage?,
    val customPipIcon: WidgetImage?,
    val hideFullScreenIcon: Boolean = false
)
