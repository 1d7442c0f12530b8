package com.zendevia.storyblock

/** Told when the story block's feed starts loading, has loaded, or is empty. */
fun interface FeedLoadListener {
    fun onFeedLoadStateChanged(feedLoadState: FeedLoadState)
}

sealed interface FeedLoadState {
    object Loading : FeedLoadState
    object FeedLoaded : FeedLoadState
    object EmptyFeed : FeedLoadState
}
