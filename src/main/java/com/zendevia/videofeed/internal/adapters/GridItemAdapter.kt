/*
 * Builds grid-layout rows for the video feed. It inflates the grid item layout into a
 * GridItemViewHolder and passes in the constructor's image loader, autoplay manager, view options
 * and scope id, plus the inherited onItemClick and onItemVisible callbacks. On each bind it hands
 * that holder the FeedItem and position from getItem.
 */
package com.zendevia.videofeed.internal.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zendevia.imageloading.ImageLoader
import com.zendevia.videofeed.R
import com.zendevia.videofeed.internal.AutoplayPlayerManager
import com.zendevia.viewoptions.ViewOptions

internal class GridItemAdapter(
    private val context: Context,
    private val parentScopeId: String,
    private val imageLoader: ImageLoader,
    private val viewOptions: ViewOptions,
    private val autoplayPlayerManager: AutoplayPlayerManager,
) : BaseVideoFeedAdapter(viewOptions = viewOptions) {
    /**
     * The view is inflated with attachToRoot set to false, so that the RecyclerView, not this
     * call, adds it to parent. onItemVisible is wired to the holder's accessibility-focus
     * callback.
     */
    override fun createFeedHolder(parent: ViewGroup): FeedViewHolder {
        return GridItemViewHolder(
            parentScopeId = parentScopeId,
            imageLoader = imageLoader,
            viewOptions = viewOptions,
            autoplayPlayerManager = autoplayPlayerManager,
            view = LayoutInflater.from(context)
                .inflate(R.layout.fw_video_feed__list_item_grid, parent, false),
            onClicked = onItemClick,
            onAccessibilityFocused = onItemVisible
        )
    }

    /**
     * This cast expects every holder to come from createFeedHolder in this adapter. A holder of
     * any other type throws ClassCastException here.
     */
    override fun bindFeedHolder(holder: FeedViewHolder, position: Int) {
        (
            holder as GridItemViewHolder
        ).bindItemAt(getItem(position), position)
    }
}
