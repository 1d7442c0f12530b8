/*
 * Groups the link widget's two flags and its links; by default both flags are false and the list
 * is empty.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.link.presentation

internal data class LinkUiState(
    val isActive: Boolean = false,
    val isClear: Boolean = false,
    val links: List<LinkItem> = emptyList()
)
