/*
 * Starts fetching the first 20 feed items asynchronously in the given scope, records the Deferred
 * as loadJob, and returns it without awaiting.
 */
package com.zendevia.feed.internal

import com.zendevia.feed.internal.remote.RemoteResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class StartFirstPageJob(private val cs: CoroutineScope, private val repository: FeedRepositoryImpl) {
    suspend fun start(): Deferred<RemoteResponse> {
        return cs.async { FetchFirstFeedPage(repository).fetch() }.also { repository.loadJob = it }
    }
}
