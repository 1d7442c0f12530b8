/*
 * Wraps the list found under the response's "ads" key, or null when it is missing.
 */
package com.zendevia.ads.internal.remote

import com.google.gson.annotations.SerializedName

internal data class VastAds(
    @SerializedName("ads")
    val ads: List<VastAd>? = null,
)
