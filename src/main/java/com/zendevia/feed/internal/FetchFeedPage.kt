/*
 * Fetches one feed page, sized by the repository's pageSize, from the remote service.
 */
package com.zendevia.feed.internal

import com.zendevia.feed.internal.remote.RemoteResponse

internal class FetchFeedPage(private val repository: FeedRepositoryImpl) {
    suspend fun fetch(): RemoteResponse {
        return repository.remoteService.fetchPage(repository.pageSize)
    }
}
