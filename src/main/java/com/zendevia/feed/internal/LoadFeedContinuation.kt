/*
 * Delegates the load to the repository's fetchFeed and returns its result.
 */
package com.zendevia.feed.internal

import com.zendevia.feed.FeedResult

internal class LoadFeedContinuation(private val repository: FeedRepositoryImpl) {
    suspend fun invokeSuspend(): FeedResult = repository.fetchFeed()
}
