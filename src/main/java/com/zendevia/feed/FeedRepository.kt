/*
 * Contract for the feed store: callers page in feed elements through suspending calls that report
 * a FeedResult, observe the element list and current index as flows, move relative to the current
 * element, and patch livestream status, replay or payload by streamable id.
 */
package com.zendevia.feed

import com.zendevia.common.feed.FeedElement
import com.zendevia.common.livestream.LivestreamReplay
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.common.livestream.MultihostLivestreamProviderPayload
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

internal interface FeedRepository {

    fun clearData()

    fun cancelJob()

    // region Feed Element
    fun updateStreamableStatus(
        streamableId: String,
        newStatus: LivestreamStatus?,
        newReplay: LivestreamReplay?
    )

    fun updateStreamablePayload(
        streamableId: String,
        newPayload: MultihostLivestreamProviderPayload
    )

    fun setCurrentFeedElementIndex(feedElement: FeedElement)

    fun getFeedElementById(streamableId: String): FeedElement?

    // endregion
    // region Feed Navigation
    val feedElements: StateFlow<List<FeedElement>>

    /**
     * Unlike feedElements, this is a plain Flow, so it has no current value that can be read
     * synchronously and must be collected.
     */
    val currentFeedElementIndex: Flow<Int>

    suspend fun getFeedElements(): FeedResult

    suspend fun getMoreFeedElements(): FeedResult

    fun getCurrentFeedElement(includingAds: Boolean = false): FeedElement?

    fun getFeedElementIndex(feedElement: FeedElement): Int

    fun getFeedElementAtIndex(index: Int): FeedElement?

    fun currentFeedElementHasNext(): Boolean

    fun currentFeedElementHasPrevious(): Boolean
    // endregion
}
