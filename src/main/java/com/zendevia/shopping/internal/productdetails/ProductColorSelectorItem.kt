/*
 * Product details list item that holds a color selector's state and a divider color, identified by
 * its id.
 */
package com.zendevia.shopping.internal.productdetails

import com.zendevia.shopping.internal.productdetails.colorselector.ColorSelectorState

internal data class ProductColorSelectorItem(
    override val id: String,
    val dividerColor: Int,
    val viewState: ColorSelectorState,
) : ProductDetailsItem
