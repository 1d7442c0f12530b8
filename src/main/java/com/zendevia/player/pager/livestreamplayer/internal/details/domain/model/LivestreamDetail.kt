/*
 * Holds one livestream's details as an immutable snapshot. Products and deals are nullable, so a
 * list that is missing stays distinct from one that is empty, just as startedAt and refVideoId may
 * be absent.
 */
package com.zendevia.player.pager.livestreamplayer.internal.details.domain.model

import com.zendevia.channelconn.deal.LivestreamProductDeal
import com.zendevia.channelconn.product.LivestreamProduct
import com.zendevia.common.Interaction

internal data class LivestreamDetail(
    val disabledEntities: List<LivestreamDetailEntity>,
    val interactions: List<Interaction>,
    val products: List<LivestreamProduct>?,
    val deals: List<LivestreamProductDeal>?,
    val chatInReplayEnabled: Boolean,
    val scheduledAt: String,
    val startedAt: String?,
    val videoId: String,
    val refVideoId: String?
)
