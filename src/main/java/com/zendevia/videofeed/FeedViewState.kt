/*
 * Closed set of feed states; four are singletons and only Error carries a message.
 */
package com.zendevia.videofeed

sealed interface FeedViewState {
    object Loading : FeedViewState
    object LoadData : FeedViewState
    data class Error(val message: String) : FeedViewState
    object EndOfFeed : FeedViewState
    object EmptyFeed : FeedViewState
}
