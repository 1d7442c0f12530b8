/*
 * Binds the product title row: name, price, struck-through original price and discount. When the
 * item enables the link button, a check after layout either appends a link icon to the name or, if
 * the name is truncated, shows a separate fallback icon. Tapping the name or the icon calls the
 * adapter's onPdpLinkClick. setProductName sets only the name and the link setup, without a full
 * bind.
 */
package com.zendevia.shopping.internal.productdetails

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.zendevia.shopping.R
import com.zendevia.shopping.databinding.FwShoppingItemProductTitleBinding
import com.zendevia.shopping.internal.color

internal class TitleViewHolder(
    val listener: ProductDetailsAdapter,
    val binding: FwShoppingItemProductTitleBinding
) : ProductDetailsViewHolder(binding.root) {

    override fun bind(item: ProductDetailsItem) {
        item as ProductDetailsTitleItem
        val context = binding.root.context

        binding.tvProductName.setTextColor(context.color(item.mainTextColor))
        binding.tvProductName.text = item.productName
        binding.tvPrice.setTextColor(context.color(item.mainTextColor))
        binding.tvPrice.text = item.productPrice
        binding.tvPrice.isVisible = !item.hidePrice
        binding.tvOriginalPrice.text = item.originalPrice
        binding.tvOriginalPrice.isVisible = !item.hidePrice
        binding.tvOriginalPrice.setTextColor(context.color(item.originalPriceTextColorRes))
        binding.tvOriginalPrice.paint.isStrikeThruText = true
        // Hidden on every bind; only the truncation check in addLinkIconIfTruncated shows it
        // again.
        binding.ivProductLinkFallback.isVisible = false
        if (item.hidePrice) {
            binding.tvDiscount.isVisible = false
        } else {
            // Shown only for a non-null, non-empty discount while prices are visible.
            binding.tvDiscount.isVisible = item.discount?.isNotEmpty() == true
            binding.tvDiscount.text = item.discount
        }
        if (item.isLinkButtonVisible) {
            // The name text was just reset above, so the posted check appends at most one icon per
            // bind.
            setUpTitle(binding.tvProductName)
            binding.ivProductLinkFallback.setOnClickListener { onProductLinkFallbackClick(listener, it) }
        }
    }

    fun setProductName(productName: String, isProductLinkVisible: Boolean) {
        binding.tvProductName.text = productName
        if (isProductLinkVisible) {
            setUpTitle(binding.tvProductName)
            binding.ivProductLinkFallback.setOnClickListener { onProductLinkClick(listener, it) }
        }
    }

    private fun setUpTitle(view: TextView) {
        // Posted so the check runs after the text view has had a chance to lay out; a layout that
        // is still null counts as zero lines and takes the append branch.
        view.post { addLinkIconIfTruncated(listener, view, this) }
        view.setOnClickListener { onTitleClick(listener, it) }
    }

    private fun onTitleClick(adapter: ProductDetailsAdapter, view: View) {
        adapter.onPdpLinkClick()
    }

    private fun onProductLinkClick(adapter: ProductDetailsAdapter, view: View) {
        adapter.onPdpLinkClick()
    }

    private fun onProductLinkFallbackClick(adapter: ProductDetailsAdapter, view: View) {
        adapter.onPdpLinkClick()
    }

    // A truncated title shows the separate link icon, otherwise the icon is appended to the text
    private fun addLinkIconIfTruncated(adapter: ProductDetailsAdapter, textView: TextView, viewHolder: TitleViewHolder) {
        val layout = textView.layout
        val lines = layout?.lineCount ?: 0

        if (lines > 0 && layout?.getEllipsisCount(lines - 1) ?: 0 > 0) {
            viewHolder.binding.ivProductLinkFallback.isVisible = true
        } else {
            val context = textView.context
            val linkPlaceholderRes = R.drawable.fw_shopping__pdp_link
            // Three spaces are appended and the last one is covered by a baseline-aligned image
            // span. For "Red Shoe" (8 chars) the text becomes 11 chars, with the icon on index 10.
            val ssb = SpannableStringBuilder(textView.text).apply {
                append("   ")
                setSpan(
                    ImageSpan(context, linkPlaceholderRes, DynamicDrawableSpan.ALIGN_BASELINE),
                    length - 1,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            textView.text = ssb
        }
    }
}
