/*
 * List item for the product name and prices, with text colors, a flag that hides the price, and an
 * optional discount label.
 */
package com.zendevia.shopping.internal.productdetails

internal data class ProductDetailsTitleItem(
    override val id: String,
    val productName: String,
    val productPrice: String,
    val originalPrice: String,
    val isLinkButtonVisible: Boolean,
    val mainTextColor: Int,
    val originalPriceTextColorRes: Int,
    val hidePrice: Boolean,
    val discount: String?
) : ProductDetailsItem
