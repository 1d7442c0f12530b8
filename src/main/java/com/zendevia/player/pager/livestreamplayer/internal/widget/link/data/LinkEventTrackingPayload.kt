package com.zendevia.player.pager.livestreamplayer.internal.widget.link.data

/**
 * Tracking payload for link events.
 */
internal data class LinkEventTrackingPayload(
    val interactionId: String,
    val prompt: String,
)
