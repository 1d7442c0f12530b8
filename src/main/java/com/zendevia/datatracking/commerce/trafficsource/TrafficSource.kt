/*
 * Holds one traffic source key and value with the timestamp at which it expires, mapped to JSON
 * fields by Gson.
 */
package com.zendevia.datatracking.commerce.trafficsource

import com.google.gson.annotations.SerializedName

internal data class TrafficSource(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String,
    @SerializedName("expirationTimestamp") val expirationTimestamp: Long
)
