/*
 * Announcement visibility and text; the defaults give a hidden announcement with no text.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.announcement.presentation

internal data class AnnouncementUiState(
    val isVisible: Boolean = false,
    val text: String? = null
)
