/*
 * Carries the locale, visibility and count the viewer label renders, defaulting to visible zero.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.viewercount.presentation

import java.util.Locale

data class ViewerCountUiState(
    val locale: Locale,
    val isViewerCountVisible: Boolean = true,
    val viewerCount: Int = 0
)
