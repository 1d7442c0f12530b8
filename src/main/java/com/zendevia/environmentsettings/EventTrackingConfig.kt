/*
 * Carries two string lists that Gson fills from the snake_case keys named in the annotations.
 */
package com.zendevia.environmentsettings

import com.google.gson.annotations.SerializedName

data class EventTrackingConfig(
    @SerializedName("event_allow_list")
    val eventAllowList: List<String>,
    @SerializedName("event_block_list")
    val eventBlockList: List<String>,
)
