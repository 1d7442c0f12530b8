/*
 * Feeds a pager with one fragment per PagerItem. An AsyncListDiffer holds the current list, and
 * item count, stable ids, containsItem, getItem and createFragment all read that same list, so
 * they agree with each other once a submitted list is applied. setItems hands a new list to the
 * differ, which compares old and new items through PagerDiffUtil. createFragment then builds each
 * page from the item's type and two constructor flags.
 */
package com.zendevia.player.pager.internal.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.AsyncListDiffer
import com.zendevia.common.feed.Livestream
import com.zendevia.player.common.widget.OrientationAwareFragmentStateAdapter
import com.zendevia.player.pager.PagerItem
import com.zendevia.player.pager.PagerItem.ItemType
import com.zendevia.player.pager.livestreamplayer.completed.CompletedFragment
import com.zendevia.player.pager.livestreamplayer.live.LiveFragment
import com.zendevia.player.pager.livestreamplayer.live.LiveFragmentV2
import com.zendevia.player.pager.livestreamplayer.replay.ReplayFragment
import com.zendevia.player.pager.livestreamplayer.replay.ReplayFragmentV2
import com.zendevia.player.pager.livestreamplayer.trailer.TrailerFragment
import com.zendevia.player.pager.livestreamplayer.trailer.TrailerFragmentV2
import com.zendevia.player.pager.videoplayer.VideoPlayerFragment
import com.zendevia.player.pager.videoplayer.VideoPlayerFragmentV2

internal class ViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val parentScopeId: String,
    private val isNewLivestreamPlayerEnabled: Boolean,
    private val isNewVideoPlayerEnabled: Boolean
) : OrientationAwareFragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Built with this adapter, so the differ sends its computed changes to it as notifications.
     * currentList keeps returning the previous list until a submitted diff finishes.
     */
    private val asyncDiffer: AsyncListDiffer<PagerItem> = AsyncListDiffer(this, PagerDiffUtil())

    /**
     * Checks against the ids that getItemId returns, so an id counts as present only while an item
     * with it is in the current list.
     */
    override fun containsItem(itemId: Long): Boolean {
        return asyncDiffer.currentList.any { it.id == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        val feedElement = asyncDiffer.currentList[position]
        return feedElement.createFragment()
    }

    /**
     * Positions at or beyond itemCount yield null. With 3 items, getItem(3) returns null rather
     * than throwing.
     */
    fun getItem(position: Int): PagerItem? {
        return if (position < itemCount) asyncDiffer.currentList[position] else null
    }

    override fun getItemCount() = asyncDiffer.currentList.size
    override fun getItemId(position: Int) = asyncDiffer.currentList[position].id

    /**
     * Diffing runs off the main thread. The callback runs after newItems becomes the current list,
     * so reads that depend on the new items belong in it.
     */
    fun setItems(newItems: List<PagerItem>, onSetItemsCallback: Runnable) {
        asyncDiffer.submitList(newItems, onSetItemsCallback)
    }

    /**
     * Every branch passes parentScopeId. VIDEO and COMPLETED use only feedElement.id, while the
     * other types also read the trailer from the element.
     */
    private fun PagerItem.createFragment(): Fragment = when (type) {
        ItemType.VIDEO -> {
            if (isNewVideoPlayerEnabled) {
                VideoPlayerFragmentV2.newInstance(feedElement.id, parentScopeId)
            } else {
                VideoPlayerFragment.newInstance(feedElement.id, parentScopeId)
            }
        }

        // LIVE, TRAILER and REPLAY require feedElement to be a Livestream; any other element makes
        // the cast throw ClassCastException.
        ItemType.LIVE -> if (isNewLivestreamPlayerEnabled) {
            LiveFragmentV2.newInstance(
                parentScopeId = parentScopeId,
                streamableId = feedElement.id,
                videoId = (feedElement as Livestream).trailer.id,
                isRestream = (feedElement as Livestream).isReStreamEvent
            )
        } else {
            LiveFragment.newInstance(
                parentScopeId = parentScopeId,
                streamableId = feedElement.id,
                videoId = (feedElement as Livestream).trailer.id,
                isRestream = (feedElement as Livestream).isReStreamEvent
            )
        }

        // Chosen by isNewVideoPlayerEnabled, not by the livestream flag, although the element is a
        // livestream.
        ItemType.TRAILER -> if (isNewVideoPlayerEnabled) {
            TrailerFragmentV2.newInstance(
                parentScopeId = parentScopeId,
                videoId = (feedElement as Livestream).trailer.id,
                livestreamId = feedElement.id
            )
        } else {
            TrailerFragment.newInstance(
                parentScopeId = parentScopeId,
                videoId = (feedElement as Livestream).trailer.id,
                livestreamId = feedElement.id
            )
        }

        ItemType.REPLAY -> if (isNewLivestreamPlayerEnabled) {
            ReplayFragmentV2.newInstance(
                parentScopeId = parentScopeId,
                streamableId = feedElement.id,
                videoId = (feedElement as Livestream).trailer.id
            )
        } else {
            ReplayFragment.newInstance(
                parentScopeId = parentScopeId,
                streamableId = feedElement.id,
                videoId = (feedElement as Livestream).trailer.id
            )
        }

        // Has no flag-dependent variant.
        ItemType.COMPLETED -> {
            CompletedFragment.newInstance(parentScopeId, feedElement.id)
        }
    }
}
