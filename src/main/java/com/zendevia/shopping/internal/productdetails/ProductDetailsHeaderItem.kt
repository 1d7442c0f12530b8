/*
 * List item for the product header: image strings, the current image position, the theme, and an
 * optional key-moment click callback.
 */
package com.zendevia.shopping.internal.productdetails

import com.zendevia.shopping.ShoppingTheme

internal data class ProductDetailsHeaderItem(
    override val id: String,
    val productImages: List<String>,
    val imagePosition: Int,
    val theme: ShoppingTheme,
    val hasKeyMoment: Boolean,
    val onKeyMomentClicked: (() -> Unit)?,
) : ProductDetailsItem
