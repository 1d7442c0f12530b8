/*
 * Requests a pageSize count of items from the remote service through fetchItems.
 */
package com.zendevia.feed.internal

import com.zendevia.feed.internal.remote.RemoteResponse

internal class FetchNextFeedPage(private val repository: FeedRepositoryImpl) {
    suspend fun fetch(): RemoteResponse {
        return repository.remoteService.fetchItems(repository.pageSize)
    }
}
