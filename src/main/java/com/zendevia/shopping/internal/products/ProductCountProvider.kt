/*
 * Returns the current sheetState value of the fragment's shared view model.
 */
package com.zendevia.shopping.internal.products

internal class ProductCountProvider(private val fragment: ProductsFragment) : () -> Any {

    override fun invoke(): Any {
        return fragment.getViewModel().sharedViewModel.sheetState.value
    }
}
