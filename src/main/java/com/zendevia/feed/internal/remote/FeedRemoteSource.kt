package com.zendevia.feed.internal.remote

/** Where a feed's pages come from. */
internal interface FeedRemoteSource {
    suspend fun fetchItems(pageSize: Int): RemoteResponse

    suspend fun fetchPage(pageSize: Int): RemoteResponse
}
