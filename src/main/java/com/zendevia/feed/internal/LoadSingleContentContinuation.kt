/*
 * Delegates to the repository's fetchNextFeedPage and returns its FeedResult as is.
 */
package com.zendevia.feed.internal

import com.zendevia.feed.FeedResult

internal class LoadSingleContentContinuation(private val repository: FeedRepositoryImpl) {
    suspend fun invokeSuspend(): FeedResult = repository.fetchNextFeedPage()
}
