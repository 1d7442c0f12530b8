/*
 * Turns feed elements into adapter items, deciding for each whether it autoplays and whether it is
 * shown in picture-in-picture. VideoFeedViewModel combines this with five flows, so it reruns
 * whenever the elements, target id, current index, autoplay flag or PiP state change.
 */
package com.zendevia.videofeed.internal

import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.Video
import com.zendevia.videofeed.internal.adapters.FeedItem

/**
 * The `CreateFeedItemsFunction` class is responsible for creating a list of `FeedItem` items based on the provided list of `FeedElement` items, target feed item ID, and target feed item index.
 */
internal class CreateFeedItemsFunction(
    private val viewModel: VideoFeedViewModel
) : suspend (List<FeedElement>, String?, Int, Boolean, Boolean) -> List<FeedItem> {

    override suspend fun invoke(
        feedElements: List<FeedElement>,
        targetFeedElementId: String?,
        targetFeedElementIndex: Int,
        canAutoplay: Boolean,
        isInPipMode: Boolean
    ): List<FeedItem> {
        // Only the element at targetFeedElementIndex can autoplay, and only once the feed is ready
        // and PiP is off. canAutoplay holds the inverse of the requested setting, because
        // updateAutoplay stores !autoplay. For example, index 2 with target 2 and canAutoplay
        // false gives true.
        return feedElements.mapIndexed { index, feedElement ->
            val shouldBeAutoplayed = if (viewModel.isFeedReady &&
                index == targetFeedElementIndex &&
                !isInPipMode &&
                !canAutoplay
            ) {
                when (feedElement) {
                    is Video -> true
                    is Livestream -> true
                }
            } else {
                false
            }

            val isAttachedToPlayer = targetFeedElementId != null &&
                feedElement.id == targetFeedElementId
            // An item is marked in PiP only when PiP belongs to this same embed instance and the
            // item is the target element.
            val isDetachedFromPlayer = isInPipMode &&
                viewModel.pipObservable.embedInstanceId == viewModel.embedInstanceId &&
                isAttachedToPlayer

            FeedItem(
                feedElement = feedElement,
                isAutoPlay = shouldBeAutoplayed,
                isInPip = isDetachedFromPlayer,
                itemShape = viewModel.itemShape
            )
        }
    }
}
