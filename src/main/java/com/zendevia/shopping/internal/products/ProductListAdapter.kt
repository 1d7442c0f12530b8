/*
 * Shows products in a RecyclerView with stable ids and two kinds of row, hidden and regular. The
 * items list is public and mutable, so whoever changes it must notify the adapter afterwards.
 * Regular rows get a ProductViewHolder that is handed this adapter. applyItemStyle sets a regular
 * row's colors, pin marker, background, sold-out overlay and ripple from the theme, availability
 * and pinned flag. Hidden rows get a holder but have nothing bound to them.
 */
package com.zendevia.shopping.internal.products

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.imageloading.ImageLoader
import com.zendevia.shopping.R
import com.zendevia.shopping.ShoppingTheme
import com.zendevia.shopping.databinding.FwShoppingItemHiddenProductBinding
import com.zendevia.shopping.databinding.FwShoppingItemProductBinding
import com.zendevia.shopping.internal.color
import com.zendevia.shopping.util.applyRoundedCornersFixed

internal class ProductListAdapter(
    val imageLoader: ImageLoader,
    val clickListener: ProductsFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list, indexed by adapter position. It is a val, so it is changed in place and never
     * reassigned, and every holder and caller sees the same instance.
     */
    val items = ArrayList<ProductListItem>()

    /**
     * Stable ids let RecyclerView match rows by getItemId rather than by position across
     * notifyDataSetChanged, so views and animations stay tied to products.
     */
    init {
        setHasStableIds(true)
    }

    /**
     * The id is the hash of the product's id, widened to Long. A product with a null id gets 0L,
     * the same value as every other product without an id.
     */
    override fun getItemId(position: Int): Long {
        return items[position].product.id?.hashCode()?.toLong() ?: 0L
    }

    // Hidden items are not counted.
    override fun getItemCount() = items.count { !it.hidden }

    /**
     * View type 1 marks a hidden item and 0 a regular one. onCreateViewHolder branches on the same
     * two numbers, so both places must change together.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].hidden) 1 else 0
    }

    /**
     * Inflates without attaching to the parent (the false argument) because RecyclerView attaches
     * the row itself. Any view type other than 1 yields a regular product row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == 1) {
            val binding =
                FwShoppingItemHiddenProductBinding.inflate(inflater, parent, false)
            return HiddenProductViewHolder(binding)
        } else {
            val binding = FwShoppingItemProductBinding.inflate(inflater, parent, false)
            return ProductViewHolder(this, binding)
        }
    }

    /**
     * Only regular rows are bound, with the item at this position and the position itself.
     * Hidden-row holders keep whatever their layout inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductViewHolder)
            holder.bind(items[position], position)
    }

    /**
     * Styles one regular row. theme selects the LIGHT resources or, for any other theme, the dark
     * ones. isAvailable selects the normal or sold-out colors and pin icon. isPinned selects the
     * pinned background and a zero end margin on the title. Every branch sets the same views,
     * which matters because holders are recycled: any value left unset would keep the previous
     * product's style.
     */
    fun applyItemStyle(
        binding: FwShoppingItemProductBinding,
        theme: ShoppingTheme,
        isAvailable: Boolean,
        isPinned: Boolean
    ) {
        val context = binding.root.context
        when (theme) {
            ShoppingTheme.LIGHT -> {
                // The cast is nullable. If the title's layout params are not margin params, the
                // end-margin changes are skipped, while all other styling still applies.
                val layoutParams = binding.tvTitle.layoutParams as? ViewGroup.MarginLayoutParams
                if (isAvailable) {
                    // Pinned rows drop the title's end margin and draw a pinned background.
                    // Unpinned rows restore the small spacing and clear the background, which
                    // undoes any earlier pinned styling on a recycled view.
                    if (isPinned) {
                        layoutParams?.marginEnd = 0
                        binding.root.setBackgroundResource(R.drawable.fw_shopping__shape_bg_product_list_item_pinned_light)
                    } else {
                        layoutParams?.marginEnd =
                            context.resources.getDimension(com.zendevia.uikit.R.dimen.fw__space_small).toInt()
                        binding.root.background = null
                    }

                    // The pin icon is always set, but it is shown only for pinned rows.
                    binding.ivPinned.isVisible = isPinned
                    binding.ivPinned.setImageResource(R.drawable.fw_shopping__ic_pin_light)

                    binding.tvTitle.setTextColor(
                        context.color(R.color.fw_shopping__product_list_item_title_light)
                    )
                    binding.tvSubTitle.setTextColor(
                        context.color(com.zendevia.uikit.R.color.fw__gray_60)
                    )
                    binding.tvPrice.setTextColor(
                        context.color(R.color.fw_shopping__product_list_item_title_light)
                    )
                    binding.tvOriginalPrice.setTextColor(
                        context.color(com.zendevia.uikit.R.color.fw__dark_grey_50)
                    )
                    binding.tvDiscount.setTextColor(
                        context.color(com.zendevia.uikit.R.color.fw__gnt_red2)
                    )
                } else {
                    // Sold-out rows mirror the available branch but use the sold-out pinned
                    // background, the sold-out pin icon and their own text colors.
                    if (isPinned) {
                        layoutParams?.marginEnd = 0
                        binding.root.setBackgroundResource(R.drawable.fw_shopping__shape_bg_product_list_item_pinned_sold_out_light)
                    } else {
                        layoutParams?.marginEnd =
                            context.resources.getDimension(com.zendevia.uikit.R.dimen.fw__space_small).toInt()
                        binding.root.background = null
                    }

                    binding.ivPinned.isVisible = isPinned
                    binding.ivPinned.setImageResource(R.drawable.fw_shopping__ic_pin_sold_out_light)

                    binding.tvTitle.setTextColor(
                        context.color(R.color.fw_shopping__product_list_item_title_sold_out_light)
                    )
                    binding.tvSubTitle.setTextColor(
                        context.color(com.zendevia.uikit.R.color.fw__gray_30)
                    )
                    binding.tvPrice.setTextColor(
                        context.color(R.color.fw_shopping__product_list_item_title_sold_out_light)
                    )
                    binding.tvOriginalPrice.setTextColor(
                        context.color(com.zendevia.uikit.R.color.fw__dark_grey_30)
                    )
                    binding.tvDiscount.setTextColor(
                        context.color(com.zendevia.uikit.R.color.fw__gnt_red2_30)
                    )
                }
            }
            else -> {
                // Any theme other than LIGHT uses these dark resources, with white-based text
                // colors.
                val layoutParams = binding.tvTitle.layoutParams as? ViewGroup.MarginLayoutParams
                if (isAvailable) {
                    if (isPinned) {
                        layoutParams?.marginEnd = 0
                        binding.root.setBackgroundResource(R.drawable.fw_shopping__shape_bg_product_list_item_pinned_dark)
                    } else {
                        layoutParams?.marginEnd =
                            context.resources.getDimension(com.zendevia.uikit.R.dimen.fw__space_small).toInt()
                        binding.root.background = null
                    }

                    binding.ivPinned.isVisible = isPinned
                    binding.ivPinned.setImageResource(R.drawable.fw_shopping__ic_pin_dark)

                    binding.tvTitle.setTextColor(
                        context.color(com.zendevia.uikit.R.color.fw__gnt_white)
                    )
                    binding.tvSubTitle.setTextColor(
                        context.color(com.zendevia.uikit.R.color.fw__gnt_white_40)
                    )
                    binding.tvPrice.setTextColor(
                        context.color(com.zendevia.uikit.R.color.fw__gnt_white)
                    )
                    binding.tvOriginalPrice.setTextColor(
                        context.color(com.zendevia.uikit.R.color.fw__gnt_white_40)
                    )
                    binding.tvDiscount.setTextColor(
                        context.color(com.zendevia.uikit.R.color.fw__gnt_red2_80)
                    )
                } else {
                    // Sold-out dark rows switch to the sold-out pinned background and icon and to
                    // their own color set.
                    if (isPinned) {
                        layoutParams?.marginEnd = 0
                        binding.root.setBackgroundResource(R.drawable.fw_shopping__shape_bg_product_list_item_pinned_sold_out_dark)
                    } else {
                        layoutParams?.marginEnd =
                            context.resources.getDimension(com.zendevia.uikit.R.dimen.fw__space_small).toInt()
                        binding.root.background = null
                    }

                    binding.ivPinned.isVisible = isPinned
                    binding.ivPinned.setImageResource(R.drawable.fw_shopping__ic_pin_sold_out_dark)

                    binding.tvTitle.setTextColor(
                        context.color(com.zendevia.uikit.R.color.fw__gnt_white_50)
                    )
                    binding.tvSubTitle.setTextColor(
                        context.color(com.zendevia.uikit.R.color.fw__gnt_white_80)
                    )
                    binding.tvPrice.setTextColor(
                        context.color(com.zendevia.uikit.R.color.fw__gnt_white_50)
                    )
                    binding.tvOriginalPrice.setTextColor(
                        context.color(com.zendevia.uikit.R.color.fw__gnt_white_80)
                    )
                    binding.tvDiscount.setTextColor(
                        context.color(com.zendevia.uikit.R.color.fw__gnt_red2_50)
                    )
                }
            }
        }

        // The overlay is styled on every call, with 6f rounded corners and the product_grey_50
        // background, and is then shown only when the product is unavailable.
        binding.soldOutOverlay.applyRoundedCornersFixed(6f)
        binding.soldOutOverlay.setBackgroundColor(
            context.color(R.color.fw_shopping__product_grey_50)
        )
        binding.soldOutOverlay.isVisible = !isAvailable
        // Available rows get the rounded ripple as their foreground. Sold-out rows have the
        // foreground removed, so they show no touch ripple.
        binding.root.foreground = if (isAvailable) {
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.fw_shopping__ripple_rounded
            )
        } else {
            null
        }
    }
}
