package com.zendevia.player.common

import com.zendevia.common.feed.FeedElement
import kotlinx.coroutines.flow.p_2
import kotlinx.coroutines.flow.z_2

interface PlayerFeedElementRepository {
    fun getFeedElementsFlow(): z_2<List<FeedElement>>

    fun getFeedElementById(id: String): FeedElement

    suspend fun loadFirstFeedElements(selectedIndex: Int): PlayerFeedElementRepositoryResult

    suspend fun loadNextFeedElement(): PlayerFeedElementRepositoryResult

    fun hasPrev(): Boolean

    fun hasNext(): Boolean

    fun getPlayingFeedElement(): FeedElement

    fun getPlayingFeedElementIndex(): Int

    fun getPlayingFeedElementIndexFlow(): p_2<Int>

    fun getFirstFeedElement(): FeedElement

    fun getLastFeedElement(): FeedElement

    fun setPlayingFeedElementIndex(index: Int)

    fun removeFeedElement(feedElementId: String)

    fun clearFeedDataSource()

    fun clearData()
}
