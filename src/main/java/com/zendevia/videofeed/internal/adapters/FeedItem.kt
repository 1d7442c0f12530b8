/*
 * Holds one feed row's element with its autoplay, PiP and shape state; data-class equality
 * compares all four.
 */
package com.zendevia.videofeed.internal.adapters

import com.zendevia.common.feed.FeedElement
import com.zendevia.viewoptions.ItemShape

internal data class FeedItem(
    val feedElement: FeedElement,
    val isAutoPlay: Boolean,
    val isInPip: Boolean,
    val itemShape: ItemShape
)
