package com.zendevia.feed.internal

import com.zendevia.common.feed.FeedResource
import com.zendevia.feed.FeedResult

/**
 * Loads the feed with the loader matching the type of the repository's `FeedResource`.
 */
internal class LoadFeedByResource(private val repository: FeedRepositoryImpl) {

    /**
     * Loads the feed, based on the type of [FeedResource].
     *
     * - For single content, it fetches the next feed page.
     * - For video ads, it fetches the feed list.
     * - For other resource types, it fetches the feed.
     */
    suspend fun load(): FeedResult {
        // The two specific resource types are matched first; any other type, including new ones,
        // falls through to fetchFeed.
        return when (repository.feedResource) {
            is FeedResource.SingleContent -> repository.fetchNextFeedPage()
            is FeedResource.VideoADs -> repository.fetchFeedList()
            else -> repository.fetchFeed()
        }
    }
}
