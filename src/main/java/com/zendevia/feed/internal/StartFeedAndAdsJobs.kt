/*
 * Starts the next-page fetch and the time-limited ads prefetch side by side in the given scope,
 * records them as loadJob and prefetchJob, and returns both without awaiting either.
 */
package com.zendevia.feed.internal

import com.zendevia.feed.internal.remote.RemoteResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class StartFeedAndAdsJobs(private val cs: CoroutineScope, private val repository: FeedRepositoryImpl) {
    suspend fun start(): Pair<Deferred<RemoteResponse>, Deferred<Boolean>> {
        return Pair(cs.async { FetchNextFeedPage(repository).fetch() }.also { repository.loadJob = it }, cs.async { FetchAdsWithTimeout(repository).fetch() }.also { repository.prefetchJob = it })
    }
}
