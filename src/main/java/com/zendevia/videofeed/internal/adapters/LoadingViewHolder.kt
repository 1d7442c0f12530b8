/*
 * Wraps the loading-feed layout in a ViewHolder and binds it once, exposing its child views
 * publicly.
 */
package com.zendevia.videofeed.internal.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.videofeed.databinding.FwVideoFeedViewLoadingFeedBinding

internal class LoadingViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    val binding = FwVideoFeedViewLoadingFeedBinding.bind(view)
}
