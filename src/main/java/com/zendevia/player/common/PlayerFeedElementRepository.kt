/*
 * Sets the contract for a paged feed source used by the player. Items are observed through a
 * StateFlow, loaded first around a selected index and then one at a time by suspending calls. The
 * playing position is tracked by index, and items can be removed or cleared.
 */
package com.zendevia.player.common

import com.zendevia.common.feed.FeedElement
import kotlinx.coroutines.flow.StateFlow

interface PlayerFeedElementRepository {
    fun getFeedElementsFlow(): StateFlow<List<FeedElement>>

    fun getFeedElementById(id: String): FeedElement?

    suspend fun loadFirstFeedElements(selectedIndex: Int): PlayerFeedElementRepositoryResult

    suspend fun loadNextFeedElement(): PlayerFeedElementRepositoryResult

    fun hasPrev(): Boolean

    fun hasNext(): Boolean

    fun getPlayingFeedElement(): FeedElement?

    fun getPlayingFeedElementIndex(): Int

    /**
     * Lets observers follow the playing index, since a StateFlow gives new collectors its latest
     * value.
     */
    val playingFeedElementIndexFlow: StateFlow<Int>

    fun getFirstFeedElement(): FeedElement

    fun getLastFeedElement(): FeedElement

    fun setPlayingFeedElementIndex(index: Int)

    fun removeFeedElement(feedElementId: String)

    fun clearFeedDataSource()

    fun clearData()
}
