/*
 * Holds an ad configuration read from JSON. Gson binds each property to its snake_case key, and
 * the placements list nests Placement, which in turn nests AdTag.
 */
package com.zendevia.ads.config

import com.google.gson.annotations.SerializedName

/**
 * Every field here is declared non-null, unlike some in Placement and AdTag.
 */
data class AdConfig(

    @SerializedName("ad_target_platform")
    val adTargetPlatform: String,

    @SerializedName("advertisable_id")
    val advertisableId: String,

    @SerializedName("advertisable_type")
    val advertisableType: String,

    @SerializedName("context")
    val context: String,

    @SerializedName("dedupe_direct_ads")
    val dedupeDirectAds: Boolean,

    @SerializedName("id")
    val id: String,

    @SerializedName("placements")
    val placements: List<Placement>,

    @SerializedName("duplicate_tracking")
    val duplicateTracking: Boolean
)
