/*
 * Holds what the close control renders: visibility and an optional custom icon.
 */
package com.zendevia.player.common.widget.enhance

import com.zendevia.common.widget.WidgetImage

internal data class CloseUiState(
    val isCloseVisible: Boolean = false,
    val customCloseIcon: WidgetImage?
)
