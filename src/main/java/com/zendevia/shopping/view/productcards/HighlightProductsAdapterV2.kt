/*
 * Shows highlighted products as RecyclerView cards and forwards taps to onProductClick. DiffUtils
 * diffs submitted lists, and ItemViewHolder.bind sizes each card from the adapter's
 * customItemWidth, isLandscape and item count, then fills the image, title and price views. The
 * width is decided only in bind, so updateAdapterItemConfig rebinds everything after changing
 * those fields.
 */
package com.zendevia.shopping.view.productcards

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.common.product.Product
import com.zendevia.imageloading.ImageLoader
import com.zendevia.imageloading.ImageLoaderConfig
import com.zendevia.shopping.R
import com.zendevia.shopping.ShoppingTheme
import com.zendevia.shopping.databinding.FwShoppingHighlightedProductLightV2Binding
import com.zendevia.shopping.util.applyRoundedCorners10Percent
import com.zendevia.utility.setOnSingleClick

internal class HighlightProductsAdapterV2(
    private val imageLoader: ImageLoader,
    private val theme: ShoppingTheme = ShoppingTheme.LIGHT,
    internal val onProductClick: (productId: Product) -> Unit
) : ListAdapter<HighlightedItemV2, HighlightProductsAdapterV2.ItemViewHolder>(DiffUtils()) {

    /**
     * Stays null until updateAdapterItemConfig runs; until then, fixed-width cards use the
     * fw_shopping__highlight_product_width dimension.
     */
    private var customItemWidth: Int? = null
    /**
     * When true, a lone card keeps the fixed width instead of stretching to MATCH_PARENT.
     */
    private var isLandscape: Boolean = false

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            FwShoppingHighlightedProductLightV2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    inner class ItemViewHolder(
        val binding: FwShoppingHighlightedProductLightV2Binding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every path through this method gives all three price views a visibility, so a recycled
         * holder keeps nothing from the product it showed before.
         */
        fun bind(item: HighlightedItemV2) {
            with(binding) {
                with(root.context) {
                    root.setOnSingleClick {
                        onProductClick.invoke(item.product)
                    }

                    ivProductImage.applyRoundedCorners10Percent()

                    // Example: a single item in portrait fills the width with MATCH_PARENT, while
                    // two items, or one in landscape, use customItemWidth or the dimension
                    // resource truncated to whole pixels.
                    val itemWidth = if (itemCount <= 1 && !isLandscape) {
                        MATCH_PARENT
                    } else {
                        customItemWidth
                            ?: resources.getDimension(R.dimen.fw_shopping__highlight_product_width)
                                .toInt()
                    }

                    // Layout params are rebuilt on every bind so that a width change in adapter
                    // state reaches reused holders.
                    root.layoutParams = RecyclerView.LayoutParams(
                        itemWidth,
                        MATCH_PARENT,
                    )

                    // The placeholder covers both loading and load errors; with a null url it is
                    // set directly so the previous image is replaced.
                    item.url?.let {
                        val imageLoaderConfig = ImageLoaderConfig.Builder()
                            .placeholder(R.drawable.fw_shopping__product_placeholder)
                            .error(R.drawable.fw_shopping__product_placeholder)
                            .build()

                        imageLoader.load(
                            it,
                            ivProductImage,
                            imageLoaderConfig,
                        )
                    } ?: run {
                        binding.ivProductImage.setImageResource(R.drawable.fw_shopping__product_placeholder)
                    }

                    tvProductTitle.text = item.name

                    if (item.isAvailable) {
                        if (item.hidePrice) {
                            tvOriginalPrice.visibility = View.GONE
                            tvPrice.visibility = View.GONE
                            tvDiscount.visibility = View.GONE
                        } else {
                            // Without a price both price views stay hidden, the discount is still updated
                            run {
                                // The first case requires both prices, so an item with
                                // originalPrice "20.00" and a null price lands in else and shows
                                // no price.
                                when {
                                    item.originalPrice != null && item.price != null -> {
                                        tvOriginalPrice.visibility = View.VISIBLE
                                        val discountedPrice = SpannableString(item.originalPrice)
                                        // The strikethrough covers the original price from index 0
                                        // to its full length.
                                        discountedPrice.setSpan(
                                            StrikethroughSpan(),
                                            0,
                                            item.originalPrice.length,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                        )
                                        tvOriginalPrice.text = discountedPrice
                                    }

                                    item.price != null -> {
                                        tvOriginalPrice.visibility = View.GONE
                                    }

                                    else -> {
                                        tvOriginalPrice.visibility = View.GONE
                                        tvPrice.visibility = View.GONE
                                        // Returning from run skips making tvPrice visible and
                                        // setting its text.
                                        return@run
                                    }
                                }
                                tvPrice.visibility = View.VISIBLE
                                tvPrice.text = item.price
                            }

                            val discount = item.discount
                            // Null or empty text hides the discount; whitespace-only text still
                            // shows it.
                            tvDiscount.visibility =
                                if (discount == null || discount.isEmpty()) View.GONE else View.VISIBLE
                            tvDiscount.text = item.discount
                        }
                        tvPrice.text = item.price
                    } else {
                        // Unavailable items show the sold-out string in tvPrice, with the other
                        // two price views hidden.
                        tvPrice.visibility = View.VISIBLE
                        tvDiscount.visibility = View.GONE
                        tvOriginalPrice.visibility = View.GONE
                        tvPrice.text = root.context.getString(R.string.fw_shopping__sold_out)
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateAdapterItemConfig(
        widthInPx: Int,
        isLandscape: Boolean,
    ) {
        this.customItemWidth = widthInPx
        this.isLandscape = isLandscape
        // Each card's width comes from bind, and the item diff cannot see config changes, so all
        // items are rebound.
        notifyDataSetChanged()
    }

    class DiffUtils : DiffUtil.ItemCallback<HighlightedItemV2>() {
        /**
         * Matching ids make DiffUtil treat an updated product as the same card and rebind it in
         * place; areContentsTheSame then compares with equals.
         */
        override fun areItemsTheSame(oldItem: HighlightedItemV2, newItem: HighlightedItemV2): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: HighlightedItemV2, newItem: HighlightedItemV2): Boolean = oldItem == newItem
    }
}
