/*
 * Shows highlighted product icons in a RecyclerView. The ListAdapter diffs each submitted list of
 * HighlightedItemV1 with DiffUtils. onCreateViewHolder inflates a row, and onBindViewHolder passes
 * the item at that position to ItemViewHolder.bind. bind wires the row click to the item's onClick
 * and loads its url through the injected imageLoader, falling back to a placeholder.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.product.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.imageloading.ImageLoader
import com.zendevia.imageloading.ImageLoaderConfig
import com.zendevia.player.common.PlayerResourceIds
import com.zendevia.shopping.ShoppingResources
import com.zendevia.shopping.util.applyRoundedCorners10Percent
import com.zendevia.utility.setOnSingleClick

class HighlightProductsAdapterV1 internal constructor(private val imageLoader: ImageLoader) :
    ListAdapter<HighlightedItemV1, HighlightProductsAdapterV1.ItemViewHolder>(DiffUtils()) {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(PlayerResourceIds.layout.fw_player_common__highlighted_product, parent, false)
        return ItemViewHolder(itemView)
    }

    inner class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Looked up once per holder; the !! throws at creation if the inflated layout lacks this
         * id.
         */
        private val ivProductIcon = view.findViewById<AppCompatImageView>(PlayerResourceIds.id.ivProductIcon)!!

        fun bind(item: HighlightedItemV1) {
            // Set again on every bind so that a recycled row calls the newly bound item's onClick,
            // not the previous item's.
            view.setOnSingleClick {
                item.onClick()
            }
            view.applyRoundedCorners10Percent()
            val url = item.url

            // The same placeholder shows while loading and on load failure; with no url it is set
            // directly.
            if (url != null) {
                val placeholder = ShoppingResources.drawable.fw_shopping__product_placeholder
                imageLoader.load(
                    url,
                    ivProductIcon,
                    ImageLoaderConfig.Builder()
                        .placeholder(placeholder)
                        .error(placeholder)
                        .build()
                )
            } else {
                ivProductIcon.setImageResource(ShoppingResources.drawable.fw_shopping__product_placeholder)
            }
        }
    }

    class DiffUtils : DiffUtil.ItemCallback<HighlightedItemV1>() {
        override fun areItemsTheSame(oldItem: HighlightedItemV1, newItem: HighlightedItemV1): Boolean {
            // Rows match by id, so an item whose other fields changed keeps its row and is just
            // rebound.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: HighlightedItemV1, newItem: HighlightedItemV1): Boolean {
            // Relies on the item's equals to decide whether a matched row needs rebinding.
            return oldItem == newItem
        }
    }
}
