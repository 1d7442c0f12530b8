/*
 * Requests a fixed 20 items from the remote service and ignores the repository's pageSize.
 */
package com.zendevia.feed.internal

import com.zendevia.feed.internal.remote.RemoteResponse

internal class FetchFirstFeedPage(private val repository: FeedRepositoryImpl) {
    suspend fun fetch(): RemoteResponse {
        return repository.remoteService.fetchItems(20)
    }
}
