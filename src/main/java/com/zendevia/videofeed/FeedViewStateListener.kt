package com.zendevia.videofeed

/**
 * Told each [FeedViewState] of the feed view: loading, loaded, failed.
 */
fun interface FeedViewStateListener {
    fun onFeedViewStateChange(feedViewState: FeedViewState)
}
