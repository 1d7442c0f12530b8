/*
 * Renders the color selector row of the product details list: bind tints the divider and passes
 * the item's view state to the selector view, sending each clicked color back to the adapter.
 */
package com.zendevia.shopping.internal.productdetails

import com.zendevia.shopping.databinding.FwShoppingItemProductDetailsColorSelectorBinding
import com.zendevia.shopping.internal.color

internal class ColorSelectorViewHolder(
    val listener: ProductDetailsAdapter,
    val binding: FwShoppingItemProductDetailsColorSelectorBinding
) : ProductDetailsViewHolder(binding.root) {

    override fun bind(item: ProductDetailsItem) {
        val context = binding.root.context

        item as ProductColorSelectorItem
        binding.divider.setBackgroundColor(context.color(item.dividerColor))
        binding.colorSelector.bindState(item.viewState) { productColorItem ->
            listener.onColorClickListener(productColorItem)
        }
    }
}
