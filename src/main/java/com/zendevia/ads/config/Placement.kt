/*
 * Describes one placement of an AdConfig: its ad tags plus timing and position values read through
 * Gson.
 */
package com.zendevia.ads.config

import com.google.gson.annotations.SerializedName

/**
 * Both intervals, initialOffset and positions are nullable, while adTags, id and placementType are
 * not.
 */
data class Placement(
    @SerializedName("ad_tags")
    val adTags: List<AdTag>,

    @SerializedName("ad_video_interval")
    val adVideoInterval: Int?,

    @SerializedName("id")
    val id: String,

    @SerializedName("initial_offset")
    val initialOffset: Int?,

    @SerializedName("placement_type")
    val placementType: String,

    @SerializedName("refresh_interval")
    val refreshInterval: Int?,

    @SerializedName("positions")
    val positions: List<Int>?
)
