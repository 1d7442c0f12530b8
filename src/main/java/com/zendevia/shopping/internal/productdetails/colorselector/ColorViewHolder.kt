/*
 * Draws one color swatch and styles it by its selection and availability. bind does the full setup
 * (styling, rounded corners, click handler and image load), while the adapter calls applyItemState
 * alone for payload updates.
 */
package com.zendevia.shopping.internal.productdetails.colorselector

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.imageloading.ImageLoaderConfig
import com.zendevia.shopping.R
import com.zendevia.shopping.databinding.FwShoppingProductColorItemBinding
import com.zendevia.shopping.internal.drawable
import com.zendevia.shopping.util.applyRoundedCorners10Percent

internal class ColorViewHolder(
    private val adapter: ColorAdapter,
    private val binding: FwShoppingProductColorItemBinding
) : RecyclerView.ViewHolder(
    binding.root
) {
    fun bind(item: ProductColorItem) {
        applyItemState(item)
        with(binding.ivProductColor) {
            applyRoundedCorners10Percent()
        }
        // The listener captures this item, so it is set again on every bind because holders are
        // recycled across positions.
        binding.root.setOnClickListener { onItemClick(adapter, item, it) }
        // A null image gives an empty URL, and the placeholder is used both while loading and on
        // error.
        adapter.imageLoader.load(
            item.image?.url ?: "",
            binding.ivProductColor,
            ImageLoaderConfig.Builder().placeholder(R.drawable.fw_shopping__product_placeholder)
                .error(R.drawable.fw_shopping__product_placeholder).build()
        )
    }

    fun applyItemState(item: ProductColorItem) {
        // Selection takes priority: a selected but unavailable item gets the selected background
        // and no overlay. Each branch sets the background, alpha and overlay visibility, so a
        // recycled holder keeps no styling from its previous item.
        when {
            item.isSelected -> {
                val selectedStyle = item.themedResources.selectedBackground()
                binding.root.background =
                    binding.root.context.drawable(selectedStyle)
                binding.ivProductColor.alpha = 1f
                binding.frameColorUnavailable.visibility = View.GONE
            }

            !item.isAvailable -> {
                val unAvailableProductColor = item.themedResources.unavailableOverlay()
                binding.root.background = null
                binding.frameColorUnavailable.background =
                    binding.root.context.drawable(unAvailableProductColor)
                binding.frameColorUnavailable.visibility = View.VISIBLE
                binding.ivProductColor.alpha = 0.5f
            }

            else -> {
                // Background
                binding.root.background = null
                // ImageView opacity
                binding.ivProductColor.alpha = 1f
                // unavailable Icon
                binding.frameColorUnavailable.visibility = View.GONE
            }
        }
    }


    companion object {
        private fun onItemClick(adapter: ColorAdapter, item: ProductColorItem, view: View) {
            adapter.onColorClickListener(item)
        }
    }
}
