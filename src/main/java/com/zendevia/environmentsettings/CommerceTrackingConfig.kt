/*
 * Holds commerce tracking settings as three string lists and two hour counts, each filled by Gson
 * from the snake_case JSON key named in its annotation.
 */
package com.zendevia.environmentsettings

import com.google.gson.annotations.SerializedName

/**
 * Gson can construct this class without a no-arg constructor, so a missing key leaves a list null
 * or an hour count 0 despite the non-null types.
 */
data class CommerceTrackingConfig(
    @SerializedName("engagement_tracking_allow_list")
    val engagementTrackingAllowList: List<String>,
    @SerializedName("engagement_tracking_block_list")
    val engagementTrackingBlockList: List<String>,
    @SerializedName("engagement_tracking_expiration_hours")
    val engagementTrackingExpirationHours: Int,
    @SerializedName("traffic_source_tracking_expiration_hours")
    val trafficSourceTrackingExpirationHours: Int,
    @SerializedName("traffic_source_tracking_keys")
    val trafficSourceTrackingKeys: List<String>,
)
