/*
 * Binds the description row: title color, subtitle text and subtitle color are set right away,
 * then loading of subtitle images is handed to a SubtitleImageLoader inside a coroutine.
 */
package com.zendevia.shopping.internal.productdetails

import com.zendevia.shopping.databinding.FwShoppingItemProductDetailsDescriptionBinding
import com.zendevia.shopping.internal.color
import kotlinx.coroutines.launch

internal class DescriptionViewHolder(
    val listener: ProductDetailsAdapter,
    val binding: FwShoppingItemProductDetailsDescriptionBinding
) : ProductDetailsViewHolder(binding.root) {

    override fun bind(item: ProductDetailsItem) {
        val context = binding.root.context
        val resources = binding.root.context.resources
        item as ProductDetailsDescriptionItem

        binding.tvTitle.setTextColor(context.color(item.titleTextColorRes))

        binding.tvSubTitle.text = item.description
        binding.tvSubTitle.setTextColor(context.color(item.textColorRes))

        // Launched in the adapter's lifecycle scope, so bind returns before loading finishes and
        // the work follows that scope's lifetime.
        listener.lifecycleCoroutineScope.launch { SubtitleImageLoader(this@DescriptionViewHolder, listener, resources, item).load() }
    }
}
