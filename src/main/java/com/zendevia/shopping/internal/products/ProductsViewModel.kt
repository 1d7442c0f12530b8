/*
 * Holds the state of the products screen. productsState feeds the shared view model's state
 * through ProductsStateMapper and is cached as a StateFlow that starts empty. The view model also
 * keeps the set of reported impressions and re-exposes the shared events, so both outlive view
 * recreation.
 */
package com.zendevia.shopping.internal.products

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.common.product.Product
import com.zendevia.shopping.ShoppingViewOptions
import com.zendevia.shopping.internal.ShoppingImpl
import com.zendevia.shopping.internal.shared.ShoppingViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

internal class ProductsViewModel(
    val isEnabled: Boolean,
    val shoppingSharedViewModel: ShoppingViewModel,
    val localeProvider: LocaleProvider,
    shoppingImpl: ShoppingImpl
) : ViewModel() {

    /**
     * Read once at construction, so later changes to viewOptions do not reach the mapper.
     */
    val shoppingOptions: ShoppingViewOptions = shoppingImpl.viewOptions.value
    /**
     * Lazily starts collecting at the first subscriber and keeps running until viewModelScope is
     * cancelled.
     */
    val productsState: StateFlow<ProductsState> = flow { shoppingSharedViewModel.state.collect(ProductsStateMapper(this, this@ProductsViewModel)) }
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            ProductsState(emptyList())
        )

    // Products already reported as impressed.
    val impressionedProducts = LinkedHashSet<Product>()

    /**
     * Refers to the same events flow as the shared view model.
     */
    val productsFlow = shoppingSharedViewModel.events
}
