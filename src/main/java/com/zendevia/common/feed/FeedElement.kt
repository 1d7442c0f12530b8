/*
 * Defines the read-only, serializable data each feed item exposes: identity, source resource,
 * playback and poster data, caption and attached products, plus an aspect-ratio check each
 * implementation supplies.
 */
package com.zendevia.common.feed

import com.zendevia.common.product.Product
import com.zendevia.common.video.VideoPoster

import java.io.Serializable

sealed interface FeedElement : Serializable {
    val id: String
    val shareUrl: String?
    val feedResource: FeedResource

    val channelId: String?
    val requiresAccessCode: Boolean
    val playbackUrl: String?
    val posterUrl: String
    val posterId: String?
    val posterList: List<VideoPoster>
    /**
     * Nullable, so callers need a fallback when dimensions are absent.
     */
    val width: Int?
    val height: Int?

    val caption: String
    val variant: String
    val logo: String?
    val products: List<Product>

    val isFrameless: Boolean

    fun isVerticalAspectRatio(): Boolean

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
