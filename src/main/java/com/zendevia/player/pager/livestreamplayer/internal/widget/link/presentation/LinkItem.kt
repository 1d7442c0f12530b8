/*
 * Holds one link's id, prompt and url, and every field defaults to null.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.link.presentation

internal data class LinkItem(
    val id: String? = null,
    val prompt: String? = null,
    val url: String? = null
)
