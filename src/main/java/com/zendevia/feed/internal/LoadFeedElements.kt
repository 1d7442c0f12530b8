/*
 * Refreshes the feed by fetching one page in a coroutine tracked as the repository's refreshJob,
 * then maps the remote response to a FeedResult. Only the most recently started refresh may change
 * the local cache, and new elements are appended after the cached ones.
 */
package com.zendevia.feed.internal

import com.zendevia.common.feed.FeedElement
import com.zendevia.feed.FeedResult
import com.zendevia.feed.internal.remote.EndOfFeedResponse
import com.zendevia.feed.internal.remote.FailedResult
import com.zendevia.feed.internal.remote.FeedNotFoundResponse
import com.zendevia.feed.internal.remote.FeedPageResult
import com.zendevia.feed.internal.remote.NoConnectionResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class LoadFeedElements(private val repository: FeedRepositoryImpl) {
    @Suppress("NestedBlockDepth")
    suspend fun load(scope: CoroutineScope): FeedResult {
        // Cancel any earlier refresh first, so only one tracked refresh is in flight.
        repository.refreshJob?.cancel()
        repository.refreshJob = null

        val refreshJob = scope.async {
            FetchFeedPage(repository).fetch()
        }
        // Stored so the checks below can tell whether a newer load replaced this job while it was
        // awaited.
        repository.refreshJob = refreshJob
        return when (val result = refreshJob.await()) {
            is FailedResult -> FeedResult.Error.GeneralError(result.exception)
            is EndOfFeedResponse -> FeedResult.EndOfFeed
            is FeedNotFoundResponse -> {
                // Only the current refresh empties the cache and resets the index before rereading
                // elements; a superseded one reports success and changes nothing.
                if (refreshJob == repository.refreshJob) {
                    repository.localCache.resultFlow.value = emptyList()
                    repository.localCache.indexFlow.value = -1
                    repository.getFeedElements()
                } else {
                    FeedResult.Success
                }
            }
            is FeedPageResult -> {
                if (refreshJob != repository.refreshJob) return FeedResult.Success

                val remoteElements =
                    result.nodes.mapNotNull {
                        repository.nodeMapper.map(node = it, feedResource = result.feedResource, variant = result.variant)
                    }
                val visibleElements = with(repository) { remoteElements.filterVisibleElements() }
                // Count of cached elements. With 3 cached and 2 visible new ones, the list below
                // is [null, null, null, a, b], so pending ads land at whole-feed positions.
                val index = repository.localCache.resultFlow.value.size

                // Placeholders for the already cached elements come first, then the new elements
                val updatedNewList = mutableListOf<FeedElement?>()
                updatedNewList.addAll((0 until index).map { null })
                updatedNewList.addAll(visibleElements)

                // Re add any ad pending to insert at the right place
                with(repository) { updatedNewList.reinsertPendingElements(true) }

                val newList = updatedNewList.filterNotNull()

                val localCache = repository.localCache
                // Insertion order keeps the cached elements first and drops any new one equal to
                // an existing element: cached [a, b] plus new [b, c] gives [a, b, c].
                val mergedElements = LinkedHashSet<FeedElement>()
                mergedElements.addAll(localCache.resultFlow.value)
                mergedElements.addAll(newList)
                localCache.resultFlow.value = mergedElements.toList()

                repository.logger.v("FeedRepo -> Size of the new list: ${newList.size}")
                // Only the new list is passed on, not the merged cache.
                repository.updateFeedElements(newList)
                FeedResult.Success
            }
            NoConnectionResponse -> FeedResult.Error.NoInternetConnectionError
        }
    }
}
