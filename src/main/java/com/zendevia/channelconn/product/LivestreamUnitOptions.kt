package com.zendevia.channelconn.product

import com.google.gson.annotations.SerializedName

/** One option (such as size or colour) of a product unit, as the live channel sends it. */
data class LivestreamUnitOptions(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String,
)
