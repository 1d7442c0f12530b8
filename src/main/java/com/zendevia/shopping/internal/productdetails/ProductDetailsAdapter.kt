/*
 * Shows the product detail rows in a RecyclerView through a ListAdapter, which compares items with
 * ProductItemDiffCallback. getItemViewType maps each item class to its layout resource id.
 * onCreateViewHolder uses that same id as the view type to inflate the matching binding and build
 * the matching holder. Each holder receives the adapter itself, so it can reach the callbacks, the
 * scope, the parser and the image loader. Partial rebinds apply typed payloads to specific views
 * instead of rebinding the whole row.
 */
package com.zendevia.shopping.internal.productdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.imageloading.ImageLoader
import com.zendevia.shopping.R
import com.zendevia.shopping.databinding.FwShoppingItemProductDetailsColorSelectorBinding
import com.zendevia.shopping.databinding.FwShoppingItemProductDetailsDescriptionBinding
import com.zendevia.shopping.databinding.FwShoppingItemProductDetailsHeaderBinding
import com.zendevia.shopping.databinding.FwShoppingItemProductDetailsOptionsBinding
import com.zendevia.shopping.databinding.FwShoppingItemProductTitleBinding
import com.zendevia.shopping.internal.productdetails.colorselector.ProductColorItem
import com.zendevia.shopping.internal.utils.HtmlTextParser

internal class ProductDetailsAdapter(
    val onAttributeClickListener: ProductDetailsFragment,
    val lifecycleCoroutineScope: LifecycleCoroutineScope,
    val htmlParser: HtmlTextParser,
    val imageLoader: ImageLoader,
    val onColorClickListener: (ProductColorItem) -> Unit,
    val onPdpLinkClick: () -> Unit,
) :
    ListAdapter<ProductDetailsItem, RecyclerView.ViewHolder>(ProductItemDiffCallback()) {

    companion object {
        const val NO_VIEW_TYPE = 0
    }

    var highlightedPosition: Int = 0
    var stickyHeaderHeight: Int = 0
    var isScrolling = false

    /**
     * Every holder built in onCreateViewHolder must be a ProductDetailsViewHolder, or this cast
     * throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductDetailsViewHolder).bind(getItem(position))
    }

    /**
     * viewType is always one of the layout ids returned by getItemViewType, so the two methods
     * must list the same layouts. Any other id throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.fw_shopping__item_product_details_header -> {
                // attachToRoot is false because RecyclerView attaches item views itself. The
                // parent is passed only so the layout params are resolved.
                val headerBinding = FwShoppingItemProductDetailsHeaderBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                )
                // The header holder also receives the image loader, while every other holder gets
                // only the adapter and its binding.
                HeaderViewHolder(
                    this,
                    headerBinding,
                    imageLoader,
                )
            }

            R.layout.fw_shopping__item_product_title -> {
                val descriptionBinding = FwShoppingItemProductTitleBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                )

                TitleViewHolder(
                    this,
                    descriptionBinding,
                )
            }

            R.layout.fw_shopping__item_product_details_color_selector -> {
                val colorSelectorBinding = FwShoppingItemProductDetailsColorSelectorBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                )

                ColorSelectorViewHolder(
                    this,
                    colorSelectorBinding,
                )
            }

            R.layout.fw_shopping__item_product_details_options -> {
                val optionsBinding = FwShoppingItemProductDetailsOptionsBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                )

                OptionsViewHolder(
                    this,
                    optionsBinding,
                )
            }
            R.layout.fw_shopping__item_product_details_description -> {
                val descriptionBinding = FwShoppingItemProductDetailsDescriptionBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                )

                DescriptionViewHolder(
                    this,
                    descriptionBinding,
                )
            }

            else -> error("Unknown view type")
        }
    }

    /**
     * RecyclerView calls this overload when it has change payloads, and the one-argument bind
     * handles a full rebind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        val viewHolder = holder as ProductDetailsViewHolder
        // An empty payload list means a full change, so the row is rebound from its item.
        if (payloads.isNotEmpty()) {
            // Only the first payload is read, and it must be a List, or the cast throws. For
            // example, for [[PricePayload, OriginalPricePayload]] both price labels are updated in
            // turn.
            for (payload: Any? in payloads.first() as List<*>) {
                if (viewHolder is HeaderViewHolder && payload is ImagePositionPayload) {
                    // Only the pager position moves, so the header is not rebound.
                    viewHolder.binding.imagePager.setCurrentPosition(payload.imagePosition)
                } else if (viewHolder is TitleViewHolder && payload is ProductNamePayload) {
                    // Link visibility comes from the row's current item and falls back to false if
                    // that item is not a ProductDetailsTitleItem.
                    viewHolder.setProductName(
                        productName = payload.productName,
                        isProductLinkVisible =
                            (getItem(position) as? ProductDetailsTitleItem)?.isLinkButtonVisible
                                ?: false,
                    )
                } else if (viewHolder is TitleViewHolder && payload is PricePayload) {
                    viewHolder.binding.tvPrice.text = payload.price
                } else if (viewHolder is TitleViewHolder && payload is OriginalPricePayload) {
                    viewHolder.binding.tvOriginalPrice.text = payload.originalPrice
                } else if (viewHolder is ColorSelectorViewHolder && payload is ColorChangePayload) {
                    // A color change rebinds the whole selector row from its current item.
                    viewHolder.bind(getItem(position))
                } else {
                    // Any payload that does not match its holder type falls back to a full rebind,
                    // so the same row can be rebound once for each such payload.
                    viewHolder.bind(getItem(position))
                }
            }
        } else {
            viewHolder.bind(getItem(position))
        }
    }

    /**
     * A layout id serves as the view type, so a new item class needs a branch here, a matching
     * branch in onCreateViewHolder, and a holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ProductDetailsHeaderItem -> R.layout.fw_shopping__item_product_details_header
            is ProductDetailsAttributeItem -> R.layout.fw_shopping__item_product_details_options
            is ProductDetailsDescriptionItem -> R.layout.fw_shopping__item_product_details_description
            is ProductColorSelectorItem -> R.layout.fw_shopping__item_product_details_color_selector
            is ProductDetailsTitleItem -> R.layout.fw_shopping__item_product_title
            else -> {
                // An item of any unlisted class throws IllegalStateException while the list is
                // laid out.
                error("Unknown item type")
            }
        }
    }
}
