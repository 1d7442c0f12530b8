/*
 * Binds the header row, which sizes itself and shows a swipeable image pager. bind first sets the
 * row height from the adapter's highlight, sticky-header and scrolling state. It then sets up the
 * key moment button and builds a fresh ImagePagerAdapter from the item's non-blank image strings.
 * The page change callback is kept in a field so that the one from the previous bind is removed
 * before a new one is added.
 */
package com.zendevia.shopping.internal.productdetails

import android.content.res.Resources
import android.view.View
import androidx.core.view.isVisible
import com.zendevia.imageloading.ImageLoader
import com.zendevia.shopping.ShoppingTheme
import com.zendevia.shopping.databinding.FwShoppingItemProductDetailsHeaderBinding
import com.zendevia.shopping.internal.productdetails.imagepager.ImageItem
import com.zendevia.shopping.internal.productdetails.imagepager.ImagePagerAdapter
import com.zendevia.shopping.internal.productdetails.imagepager.ImagePagerPageChangeCallback

internal class HeaderViewHolder(
    private val listener: ProductDetailsAdapter,
    val binding: FwShoppingItemProductDetailsHeaderBinding,
    private val imageLoader: ImageLoader
) : ProductDetailsViewHolder(binding.root) {

    /**
     * Callback registered by the most recent bind; null until the first bind.
     */
    private var pageChangeCallback: ImagePagerPageChangeCallback? = null

    override fun bind(item: ProductDetailsItem) {
        item as ProductDetailsHeaderItem

        binding.root.let {
            val highlightMaxHeight = listener.highlightedPosition
            val stickyHeaderHeight = listener.stickyHeaderHeight
            // Without any known height the header is as tall as the screen is wide
            val maxHeight: Int = if (highlightMaxHeight != 0 || stickyHeaderHeight != 0) {
                // Example: a sticky height of 300 and a highlightedPosition of 800 give 300 while
                // the adapter reports scrolling, and 800 otherwise.
                if (listener.isScrolling) stickyHeaderHeight else highlightMaxHeight
            } else {
                Resources.getSystem().displayMetrics.widthPixels
            }

            it.layoutParams.height = maxHeight
            // The new height only takes effect after a fresh layout pass.
            it.requestLayout()
        }

        binding.keyMoment.init(item.theme == ShoppingTheme.DARK)
        binding.keyMoment.isVisible = item.hasKeyMoment
        binding.keyMoment.setOnClickListener { onKeyMomentClick(item, it) }

        val imagePager = binding.imagePager
        val position = item.imagePosition
        val adapter = ImagePagerAdapter(imageLoader)
        imagePager.binding.rvImagePager.adapter = adapter
        val imageItems = item.productImages
            .filter { it.isNotBlank() }
            .map { ImageItem(it) }
        adapter.items.clear()
        adapter.items.addAll(imageItems)
        adapter.notifyDataSetChanged()
        // With zero or one image the indicator is hidden; otherwise position 2 with five images
        // shows "3/5".
        if (imageItems.size <= 1) {
            imagePager.binding.tvPageIndicator.isVisible = false
        } else {
            imagePager.binding.tvPageIndicator.isVisible = true
            imagePager.setCurrentPosition(position)
            imagePager.binding.tvPageIndicator.text = "${position + 1}/${adapter.items.size}"
        }
        // Unregistering first keeps a recycled holder from leaving an old callback attached to the
        // pager.
        pageChangeCallback?.let { imagePager.binding.rvImagePager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = ImagePagerPageChangeCallback(imagePager, adapter).also {
            imagePager.binding.rvImagePager.registerOnPageChangeCallback(it)
        }
    }

    private fun onKeyMomentClick(item: ProductDetailsItem, view: View) {
        item as ProductDetailsHeaderItem
        item.onKeyMomentClicked?.invoke()
    }
}
