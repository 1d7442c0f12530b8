package com.zendevia.feed.internal.local

import com.zendevia.feed.FeedLogger
import kotlinx.coroutines.flow.MutableStateFlow

internal class LocalFeedCache(
    private val logger: FeedLogger,
) : FeedLocalCache {
    val resultFlow = MutableStateFlow<List<Any>>(emptyList())
    /**
     * Starts at -1, before any valid index into the initially empty resultFlow.
     */
    val indexFlow = MutableStateFlow(-1)
}
