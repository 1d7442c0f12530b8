/*
 * Starts fetching the next feed page asynchronously in the given scope, records the Deferred as
 * the repository's loadJob, and returns it without waiting.
 */
package com.zendevia.feed.internal

import com.zendevia.feed.internal.remote.RemoteResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class StartFeedFetchJob(private val cs: CoroutineScope, private val repository: FeedRepositoryImpl) {
    suspend fun start(): Deferred<RemoteResponse> {
        return cs.async { FetchNextFeedPage(repository).fetch() }.also { repository.loadJob = it }
    }
}
