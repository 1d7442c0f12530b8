/*
 * Binds an attribute option row. Title, subtitle, arrow and both dividers take their colors from
 * the item's themed resources. An unavailable label appears when the item is not available, and a
 * click anywhere on the row reports the item's attribute through the adapter.
 */
package com.zendevia.shopping.internal.productdetails

import androidx.core.view.isVisible
import com.zendevia.shopping.databinding.FwShoppingItemProductDetailsOptionsBinding
import com.zendevia.shopping.internal.color
import com.zendevia.shopping.internal.setTintColor
import com.zendevia.utility.setOnSingleClick

internal class OptionsViewHolder(val listener: ProductDetailsAdapter, val binding: FwShoppingItemProductDetailsOptionsBinding) :
    ProductDetailsViewHolder(binding.root) {

    override fun bind(item: ProductDetailsItem) {
        item as ProductDetailsAttributeItem
        val context = binding.root.context

        binding.tvTitle.text = item.title
        binding.tvTitle.setTextColor(context.color(item.themedResources.textColorRes()))

        binding.tvSubTitle.text = item.subTitle
        binding.tvSubTitle.setTextColor(context.color(item.themedResources.textColorRes()))
        binding.ivArrowRight.setTintColor(item.themedResources.arrowTintColor())

        binding.dividerBottom.setBackgroundColor(context.color(item.themedResources.dividerColorRes()))
        binding.dividerTop.setBackgroundColor(context.color(item.themedResources.dividerColorRes()))

        // Visibility is set both ways on every bind, so a recycled row never keeps a stale label.
        binding.tvUnavailable.isVisible = !item.isAvailable

        // Clicks go to the shared view model of the adapter's ProductDetailsFragment.
        binding.root.setOnSingleClick {
            // Read when the click happens, from the item captured by this bind.
            val attribute = item.attribute
            listener.onAttributeClickListener.viewModel.sharedViewModel.onAttributeClicked(
                attribute
            )
        }
    }
}
