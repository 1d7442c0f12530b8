package com.zendevia.videofeed.internal

import com.zendevia.common.feed.FeedElement

/**
 * The [OpenFeedElementAtIndex] represents a FeedElement to open at the given index and that is ready to be displayed.
 *
 * @property id The ID of the feed element.
 * @property variant The variant of the feed element.
 * @property videoPosterId The ID of the video poster.
 * @property index The index of the feed element.
 * @property feedElement The actual feed element.
 *
 * @see FeedAction
 */
internal data class OpenFeedElementAtIndex(
    val id: String,
    val variant: String,
    val videoPosterId: String?,
    val index: Int,
    val feedElement: FeedElement
) : FeedAction()
