/*
 * List item that holds a product description and its two color resources.
 */
package com.zendevia.shopping.internal.productdetails

internal data class ProductDetailsDescriptionItem(
    override val id: String,
    val description: String,
    val titleTextColorRes: Int,
    val textColorRes: Int
) : ProductDetailsItem
