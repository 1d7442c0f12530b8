package com.zendevia.feed.internal

import kotlinx.coroutines.withTimeoutOrNull

internal class FetchAdsWithTimeout(private val repository: FeedRepositoryImpl) {
    suspend fun fetch(): Boolean {
        // Falls back to 10 seconds when no ads fetch timeout is configured
        val timeout =
            (repository.adOption.adsFetchTimeoutInSeconds?.times(1000L) ?: 10000L)
        // On timeout withTimeoutOrNull gives null, reported as false; 5 configured seconds means
        // 5000 ms.
        return withTimeoutOrNull(timeout) {
            FetchRmnBetweenAdVideos(repository).fetch()
        } ?: false
    }
}
