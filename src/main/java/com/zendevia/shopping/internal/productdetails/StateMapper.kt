/*
 * Turns a stream of nullable shopping states into product details states and passes each result
 * straight to the downstream collector.
 */
package com.zendevia.shopping.internal.productdetails

import com.zendevia.shopping.internal.shared.ShoppingState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each shopping state to a [ProductDetailsState]; a missing state yields no items.
 */
internal class StateMapper(
    private val downstream: FlowCollector<ProductDetailsState>,
    private val viewModel: ProductDetailsViewModel,
) : FlowCollector<ShoppingState?> {

    override suspend fun emit(value: ShoppingState?) {
        // Null produces an empty item list, so the shown list is cleared instead of the emission
        // being skipped.
        val productDetailsState = if (value == null) {
            ProductDetailsState(emptyList())
        } else {
            val locale = viewModel.localeProvider.getLocale()
            // The locale is read on each emission, so a locale change takes effect with the next
            // state; the view model's companion buildItems creates the items.
            ProductDetailsState(with(ProductDetailsViewModel) { viewModel.buildItems(value, viewModel.viewOptions, locale) })
        }
        downstream.emit(productDetailsState)
    }
}
