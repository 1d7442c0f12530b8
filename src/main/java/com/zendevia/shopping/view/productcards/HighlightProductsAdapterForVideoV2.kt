/*
 * Shows highlighted products as RecyclerView cards and reports taps and accessibility focus back
 * through callbacks. Submitted lists are diffed by DiffUtils. ItemViewHolder.bind sizes each card
 * from adapter-wide state (customItemWidth, isLandscape and the item count), loads the image,
 * fills the price views and installs the accessibility delegate. Width is only worked out during
 * bind, so updateAdapterItemConfig and onCurrentListChanged force rebinds when that sizing state,
 * or the one-versus-many case, changes.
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
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.common.product.Product
import com.zendevia.imageloading.ImageLoader
import com.zendevia.imageloading.ImageLoaderConfig
import com.zendevia.shopping.R
import com.zendevia.shopping.ShoppingTheme
import com.zendevia.shopping.databinding.FwShoppingHighlightedProductForVideoLightV2Binding
import com.zendevia.shopping.util.applyRoundedCorners10Percent
import com.zendevia.utility.setOnSingleClick

internal class HighlightProductsAdapterForVideoV2(
    private val imageLoader: ImageLoader,
    private val theme: ShoppingTheme = ShoppingTheme.LIGHT,
    internal val onProductClick: (productId: Product) -> Unit
) : ListAdapter<HighlightedItemV2, HighlightProductsAdapterForVideoV2.ItemViewHolder>(DiffUtils()) {

    /**
     * Width in pixels from updateAdapterItemConfig; while null, fixed-width cards use the
     * fw_shopping__highlight_product_width dimension.
     */
    private var customItemWidth: Int? = null
    private var isLandscape: Boolean = false

    /**
     * Read when the delegate fires rather than when it is installed, so a listener set after
     * binding still receives focus events; the default does nothing.
     */
    private var onAccessibilityFocused: (View, Int) -> Unit = { _, _ -> }

    fun setOnAccessibilityFocusListener(onAccessibilityFocused: (View, Int) -> Unit) {
        this.onAccessibilityFocused = onAccessibilityFocused
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            FwShoppingHighlightedProductForVideoLightV2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    inner class ItemViewHolder(
        val binding: FwShoppingHighlightedProductForVideoLightV2Binding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each path below sets the visibility of all three price views, because a recycled holder
         * would otherwise keep the previous product's state.
         */
        fun bind(item: HighlightedItemV2) {
            with(binding) {
                with(root.context) {
                    root.setOnSingleClick {
                        onProductClick.invoke(item.product)
                    }
                    ivProductImage.applyRoundedCorners10Percent()

                    // Example: one item in portrait gets MATCH_PARENT and fills the list width;
                    // three items, or one item in landscape, get customItemWidth or the dimension
                    // resource truncated to whole pixels.
                    val itemWidth = if (itemCount <= 1 && !isLandscape) {
                        MATCH_PARENT
                    } else {
                        customItemWidth
                            ?: resources.getDimension(R.dimen.fw_shopping__highlight_product_width)
                                .toInt()
                    }

                    // New layout params are built on each bind because the width depends on
                    // adapter state that can change between binds of the same holder.
                    root.layoutParams = RecyclerView.LayoutParams(
                        itemWidth,
                        MATCH_PARENT,
                    )

                    // The placeholder covers both loading and load errors; when url is null it is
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
                                // Branch order matters: the first case needs both prices, so
                                // originalPrice "20.00" with price null falls to else and shows no
                                // price at all.
                                when {
                                    item.originalPrice != null && item.price != null -> {
                                        tvOriginalPrice.visibility = View.VISIBLE
                                        val discountedPrice = SpannableString(item.originalPrice)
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
                                        // Leaving run here skips the two lines after the when that
                                        // make tvPrice visible and set its text.
                                        return@run
                                    }
                                }
                                tvPrice.visibility = View.VISIBLE
                                tvPrice.text = item.price
                            }

                            val discount = item.discount
                            // A null or empty discount hides the view; any other text, even
                            // whitespace, shows it.
                            tvDiscount.visibility =
                                if (discount == null || discount.isEmpty()) View.GONE else View.VISIBLE
                            tvDiscount.text = item.discount
                        }
                        tvPrice.text = item.price
                    } else {
                        tvPrice.visibility = View.VISIBLE
                        tvDiscount.visibility = View.GONE
                        tvOriginalPrice.visibility = View.GONE
                        tvPrice.text = root.context.getString(R.string.fw_shopping__sold_out)
                    }
                }

                // layoutPosition is captured now, so the index reported on focus stays the one
                // from this bind until the holder is bound again.
                setupAccessibility(binding, layoutPosition)
            }
        }
    }

    private fun setupAccessibility(binding: FwShoppingHighlightedProductForVideoLightV2Binding, index: Int) {
        ViewCompat.setAccessibilityDelegate(
            binding.root,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    view: View,
                    info: AccessibilityNodeInfoCompat,
                ) {
                    super.onInitializeAccessibilityNodeInfo(view, info)
                    // Node info can be built at any time, but the listener is called only while
                    // this node holds accessibility focus.
                    if (info.unwrap().isAccessibilityFocused) {
                        onAccessibilityFocused.invoke(view, index)
                    }
                }
            },
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateAdapterItemConfig(
        widthInPx: Int,
        isLandscape: Boolean,
    ) {
        this.customItemWidth = widthInPx
        this.isLandscape = isLandscape
        // Rebinds every item because each card's width is computed in bind from the two fields
        // just set, and no item diff would detect this change.
        notifyDataSetChanged()
    }

    // A lone card's width differs from several cards', which no item's diff shows, so the cards
    // kept are rebound when the list switches between one item and several.
    override fun onCurrentListChanged(previousList: List<HighlightedItemV2>, currentList: List<HighlightedItemV2>) {
        // Example: going from 1 to 3 items rebinds positions 0 to 2; going from 2 to 3 does
        // nothing, since the existing cards already had the fixed width.
        if (previousList.size == 1 && currentList.size > 1 || currentList.size == 1 && previousList.size > 1) {
            notifyItemRangeChanged(0, currentList.size)
        }
    }

    class DiffUtils : DiffUtil.ItemCallback<HighlightedItemV2>() {
        /**
         * Matching ids make DiffUtil keep the same holder for an updated product and rebind it in
         * place rather than remove and reinsert it.
         */
        override fun areItemsTheSame(oldItem: HighlightedItemV2, newItem: HighlightedItemV2): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: HighlightedItemV2, newItem: HighlightedItemV2): Boolean = oldItem == newItem
    }
}
