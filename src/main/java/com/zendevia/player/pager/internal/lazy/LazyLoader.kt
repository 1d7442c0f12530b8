/*
 * Suspending loader that returns a first list of feed elements for an origin index, then single
 * elements that may be null.
 */
package com.zendevia.player.pager.internal.lazy

import com.zendevia.common.feed.FeedElement

internal interface LazyLoader {

    suspend fun loadFirstFeedElements(originIndex: Int) : List<FeedElement>

    suspend fun loadNextFeedElement(): FeedElement?
}
