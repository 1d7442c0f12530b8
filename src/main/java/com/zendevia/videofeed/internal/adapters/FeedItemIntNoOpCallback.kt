package com.zendevia.videofeed.internal.adapters

// (FeedItem, Int) -> Unit no-op callback.
internal object FeedItemIntNoOpCallback : (FeedItem, Int) -> Unit {
    /**
     * Shared do-nothing default for (FeedItem, Int) callbacks.
     */
    override fun invoke(item: FeedItem, position: Int) = Unit
}
