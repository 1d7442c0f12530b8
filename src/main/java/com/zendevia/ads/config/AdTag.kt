/*
 * Describes one ad tag inside a placement, with each property bound to its JSON key by Gson.
 */
package com.zendevia.ads.config

import com.google.gson.annotations.SerializedName

/**
 * Only adSdk and adSystem are declared nullable.
 */
data class AdTag(

    @SerializedName("ad_format")
    val adFormat: String,

    @SerializedName("ad_insertion_method")
    val adInsertionMethod: String,

    @SerializedName("ad_sdk")
    val adSdk: String?,

    @SerializedName("ad_system")
    val adSystem: String?,

    @SerializedName("ad_tag")
    val adTag: String,

    @SerializedName("id")
    val id: String
)
