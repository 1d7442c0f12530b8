/*
 * Holds the livestream details response as Gson parses it. Each property is bound to its
 * snake_case JSON key by @SerializedName, and the nested lists are parsed into further remote
 * models.
 */
package com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.model

import com.zendevia.channelconn.deal.LivestreamProductDeal
import com.zendevia.channelconn.product.LivestreamProduct
import com.google.gson.annotations.SerializedName

/**
 * Products and deals are parsed straight into the shared LivestreamProduct and
 * LivestreamProductDeal types. Those two lists, startedAt, refVideoId and transcriptionEnabled are
 * nullable, so a response without them gives null.
 */
internal data class LivestreamDetailsRemoteModel(
    @SerializedName("disabled_entities")
    val disabledEntities: List<LivestreamDetailsDisabledEntityRemoteModel>,
    @SerializedName("interactions")
    val interactions: List<LivestreamDetailsInteractionRemoteModel>,
    @SerializedName("products")
    val products: List<LivestreamProduct>?,
    @SerializedName("deals")
    val deals: List<LivestreamProductDeal>?,
    @SerializedName("chat_in_replay_enabled")
    val chatInReplayEnabled: Boolean,
    @SerializedName("scheduled_at")
    val scheduledAt: String,
    @SerializedName("started_at")
    val startedAt: String?,
    @SerializedName("video_id")
    val videoId: String,
    @SerializedName("ref_video_id")
    val refVideoId: String?,
    @SerializedName("transcription_enabled")
    val transcriptionEnabled: Boolean?
)
