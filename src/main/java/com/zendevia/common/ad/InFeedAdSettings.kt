package com.zendevia.common.ad

import androidx.annotation.Keep
import java.io.Serializable

/**
 * @property adTagUrl Ad tag URL for fetching In-Feed Ads
 * @property positions List of index for positions where In-Feed Ads should show
 */
data class InFeedAdSettings(
    val adTagUrl: String,
    val positions: List<Int>
) : Serializable {
    internal companion object {
        @Keep
        private const val serialVersionUID = 1L
    }
}
