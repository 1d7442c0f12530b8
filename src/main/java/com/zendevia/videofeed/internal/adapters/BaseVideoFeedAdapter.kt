/*
 * Feeds a RecyclerView from a diffed list of FeedItems, leaves item holders to subclasses, and
 * shows a loading cell in the last position while showLoading is set. Updates carrying
 * FeedChangePayload rebind only the changed parts of a holder. boundHolders tracks holders between
 * bind and recycle, so outside code can reach the holders in use.
 */
package com.zendevia.videofeed.internal.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.videofeed.R
import com.zendevia.viewoptions.ItemShape
import com.zendevia.viewoptions.ViewOptions

internal abstract class BaseVideoFeedAdapter(private val viewOptions: ViewOptions) :
    ListAdapter<FeedItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    private companion object {
        const val VIEWTYPE_LOADING = 1
        const val VIEWTYPE_STANDARD = 0

        val DIFF_CALLBACK = FeedItemDiffCallback()
    }

    // When set, the last position is rendered as the loading item
    var showLoading = false

    /**
     * Stored for callers and subclasses; nothing in this class invokes either callback.
     */
    var onItemClick: (item: FeedItem, position: Int) -> Unit = FeedItemIntNoOpCallback
    var onItemVisible: (view: View, position: Int) -> Unit = ViewIntNoOpCallback

    /**
     * Holders that are bound and not yet recycled; the payload bind adds a holder only if it is
     * absent, while the plain bind adds it unconditionally.
     */
    val boundHolders = mutableListOf<RecyclerView.ViewHolder>()

    protected abstract fun createFeedHolder(parent: ViewGroup): FeedViewHolder
    protected abstract fun bindFeedHolder(holder: FeedViewHolder, position: Int)

    fun getFeedItem(position: Int): FeedItem = getItem(position)
    /**
     * Example: 10 items with showLoading true make position 9 VIEWTYPE_LOADING and positions 0 to
     * 8 standard.
     */
    override fun getItemViewType(position: Int): Int {
        return if (showLoading && position == itemCount - 1) {
            VIEWTYPE_LOADING
        } else {
            VIEWTYPE_STANDARD
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every view type other than loading is built by the subclass's createFeedHolder.
        val viewHolder = when (viewType) {
            VIEWTYPE_LOADING -> LoadingViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.fw_video_feed__view_loading_feed,
                        parent,
                        false
                    )
            )

            else -> createFeedHolder(parent)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FeedViewHolder -> bindFeedHolder(holder, position)
            is LoadingViewHolder -> bindLoadingHolder(holder)
        }

        boundHolders.add(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        // Keeps boundHolders limited to holders that still show data.
        boundHolders.remove(holder)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if (holder !in boundHolders) boundHolders.add(holder)

        when (holder) {
            is FeedViewHolder -> if (payloads.isNotEmpty()) {
                val item = getFeedItem(position)
                val changesPayloads =
                    payloads.filterIsInstance<FeedChangePayload>()
                // Payloads of other types on their own trigger a full rebind instead of a partial
                // one.
                if (changesPayloads.isEmpty()) {
                    bindFeedHolder(holder, position)
                    return
                }
                // Flags are applied per payload, so several merged payloads can rebind badges more
                // than once; bindBadges runs for both pip and livestream changes.
                changesPayloads.forEach {
                    if (it.autoplayChanged) {
                        holder.bindFeedItem(item)
                    }
                    if (it.pipChanged) {
                        holder.bindOverlay(item)
                        holder.bindBadges(item)
                    }
                    if (it.livestreamStatusChanged) {
                        holder.bindBadges(item)
                    }
                }
            } else {
                bindFeedHolder(holder, position)
            }
        }

        if (holder is LoadingViewHolder) bindLoadingHolder(holder)
    }

    fun bindLoadingHolder(holder: LoadingViewHolder) {
        // Custom shapes use their own ratio, Circle uses 1.0, and other shapes give null, which
        // falls back to 9:16.
        val aspectRatio = viewOptions.layoutOption.run {
            when (val option = itemShape) {
                is ItemShape.Custom -> option.aspectRatio
                is ItemShape.Circle -> 1.0
                else -> null
            }
        }

        val color = viewOptions.baseOption.progressBarColor
        // The ratio is set only under a ConstraintLayout parent, where the layout params can be
        // cast. The W prefix makes ConstraintLayout derive the width from the height; for example,
        // Circle gives "W,1.0:1".
        if (holder.binding.loadingItem.parent is ConstraintLayout) {
            (holder.binding.loadingItem.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                if (aspectRatio == null) {
                    "W,9:16"
                } else {
                    "W,$aspectRatio:1"
                }
        }
        color?.let {
            holder.binding.progressBar.setIndeterminateProgressColor(it.toInt())
        }
    }
}
