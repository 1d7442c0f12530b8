/*
 * Tells DiffUtil how two lists of FeedItem differ. Rows are matched by their element id, and their
 * contents are compared by full equality. When a row with the same id has changed, the callback
 * returns a FeedChangePayload of three flags, so a partial bind can see what changed.
 */
package com.zendevia.videofeed.internal.adapters

import androidx.recyclerview.widget.DiffUtil
import com.zendevia.common.feed.Livestream

internal class FeedItemDiffCallback : DiffUtil.ItemCallback<FeedItem>() {
    /**
     * Matching on id alone means a row whose flags changed is treated as the same row with changed
     * contents, not as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean =
        oldItem.feedElement.id == newItem.feedElement.id

    /**
     * Compares all FeedItem fields.
     */
    override fun areContentsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean {
        return oldItem == newItem
    }

    /**
     * Reports whether autoplay, PiP state or the livestream status changed between the two items.
     */
    override fun getChangePayload(oldItem: FeedItem, newItem: FeedItem): Any {
        val oldStatus = oldItem.feedElement
        val newStatus = newItem.feedElement
        // This flag is true only when both elements are Livestream. For example, if only itemShape
        // changed, the payload carries three false flags.
        val isLiveStatusChanged =
            oldStatus is Livestream && newStatus is Livestream && oldStatus.status != newStatus.status
        return FeedChangePayload(
            oldItem.isAutoPlay != newItem.isAutoPlay,
            oldItem.isInPip != newItem.isInPip,
            isLiveStatusChanged
        )
    }
}
