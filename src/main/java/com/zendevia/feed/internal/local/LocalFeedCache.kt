/*
 * In-memory holder for the feed's elements and a current index, both exposed as state flows.
 */
package com.zendevia.feed.internal.local

import com.zendevia.common.feed.FeedElement

import com.zendevia.feed.FeedLogger
import kotlinx.coroutines.flow.MutableStateFlow

internal class LocalFeedCache(
    internal val logger: FeedLogger,
) : FeedLocalCache {
    override val resultFlow = MutableStateFlow<List<FeedElement>>(emptyList())
    /**
     * Starts at -1, which matches no list position.
     */
    override val indexFlow = MutableStateFlow(-1)
}
