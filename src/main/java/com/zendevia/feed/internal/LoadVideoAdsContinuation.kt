/*
 * Delegates to the repository's fetchFeedList and returns its FeedResult as is.
 */
package com.zendevia.feed.internal

import com.zendevia.feed.FeedResult

internal class LoadVideoAdsContinuation(private val repository: FeedRepositoryImpl) {
    suspend fun invokeSuspend(): FeedResult = repository.fetchFeedList()
}
