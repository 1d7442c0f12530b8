/*
 * Serializable poster record; aspectRatio defaults to 9/16 (0.5625) when the caller omits it.
 */
package com.zendevia.common.video

import java.io.Serializable

data class VideoPoster(
    val id: String?,
    val format: String?,
    val url: String,
    val aspectRatio: Double = 9.0 / 16.0
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
