/*
 * Stores each page number and element pair from the ads repository in pendingInsertions, so a
 * repeated page replaces its earlier element, then returns true.
 */
package com.zendevia.feed.internal

internal class FetchRmnBetweenAdVideos(private val repository: FeedRepositoryImpl) {
    suspend fun fetch(): Boolean {
        repository.adsRepository.createRmnBetweenAdVideosFrom().onEach { (pageNumber, element) ->
            repository.pendingInsertions[pageNumber] = element
        }
        return true
    }
}
