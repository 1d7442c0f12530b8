package com.zendevia.common.feed

/**
 * Padding around each feed item.
 */
data class FeedPadding(
    val start: Int,
    val top: Int,
    val end: Int,
    val bottom: Int
)
