package com.zendevia.videofeed

import com.zendevia.error.FwErrorListener

/**
 * What a host app calls on a video feed view (FwVideoFeedView and its lifecycle-aware wrapper).
 */
interface VideoFeedController {
    fun refresh()

    fun setOnErrorListener(listener: FwErrorListener)

    fun setOnFeedItemClickListener(feedItemClickListener: FeedItemClickListener)

    fun setOnFeedViewStateListener(feedViewStateListener: FeedViewStateListener)
}
