/*
 * Forwards swatch clicks to the view's current listener, and drops them while it is null.
 */
package com.zendevia.shopping.internal.productdetails.colorselector

internal class ColorClickRelay(private val view: ProductColorSelectorView) : (ProductColorItem) -> Unit {
    override fun invoke(item: ProductColorItem) {
        view.onColorClickListener?.invoke(item)
    }
}
