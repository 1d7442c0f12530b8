/*
 * Fills the description holder's tvSubTitle with the item's HTML description, parsed by the
 * adapter's shared htmlParser. The parser's maxLength is set to the screen width minus twice a
 * padding dimension.
 */
package com.zendevia.shopping.internal.productdetails

import android.content.res.Resources
import com.zendevia.shopping.R as ShoppingResources
import com.zendevia.uikit.R as UiKitResourceIds

internal class SubtitleImageLoader(private val binding: DescriptionViewHolder, private val adapter: ProductDetailsAdapter, private val resources: Resources, private val item: ProductDetailsDescriptionItem) {

    suspend fun load() {
        val view = binding.binding.tvSubTitle
        // Uses the system display width. For example, a 1080 px screen and a padding of 100 px
        // give 880.
        val maxWidth = Resources.getSystem().displayMetrics.widthPixels - 2 * resources.getDimensionPixelSize(UiKitResourceIds.dimen.fw__padding_36)
        // Black text in the HTML description is switched to white before parsing
        view.text = item.description?.takeIf { it.isNotEmpty() }?.replace("#000000", "#ffffff")?.run {
            // Set on the adapter's shared parser before each parse. A null or empty description
            // leaves the text null.
            adapter.htmlParser.maxLength = maxWidth
            adapter.htmlParser.parse(
                htmlText = this,
                placeholderResId = ShoppingResources.drawable.fw_shopping__product_placeholder
            )
        }
    }

}
