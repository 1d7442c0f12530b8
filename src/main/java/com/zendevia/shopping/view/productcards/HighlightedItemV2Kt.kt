/*
 * Builds a HighlightedItemV2 from a Product, taking the price texts from locale-based labels and
 * the image URL from the product, and keeps the product itself on the item.
 */
@file:JvmName("HighlightedItemV2Kt")

package com.zendevia.shopping.view.productcards

import com.zendevia.common.product.Product
import com.zendevia.shopping.internal.getPriceLabelsForVideo
import java.util.Locale

internal fun Product.toHighlightedItem(locale: Locale): HighlightedItemV2 {
    val priceLabels = getPriceLabelsForVideo(locale)
    val imageUrl = image?.url

    // A missing name becomes an empty string because the item's name is non-null.
    return HighlightedItemV2(
        id = id,
        url = imageUrl,
        name = name.orEmpty(),
        price = priceLabels.price,
        originalPrice = priceLabels.originalPrice,
        discount = priceLabels.discount,
        isAvailable = isAvailable,
        hidePrice = hidePrice,
        product = this,
    )
}
