/*
 * Holds what the options screen needs and exposes its UI state as a cold flow that maps the shared
 * shopping state.
 */
package com.zendevia.shopping.internal.productoptions

import androidx.lifecycle.ViewModel
import com.zendevia.shopping.ShoppingViewOptions
import com.zendevia.shopping.internal.AvailabilityChecker
import com.zendevia.shopping.internal.ShoppingImpl
import com.zendevia.shopping.internal.shared.ShoppingViewModel
import kotlinx.coroutines.flow.flow

internal class ProductOptionsViewModel(
    val isEnabled: Boolean,
    val shoppingSharedViewModel: ShoppingViewModel,
    val availabilityChecker: AvailabilityChecker,
    shoppingImpl: ShoppingImpl
) : ViewModel() {

    /**
     * Read once at construction, so later changes to the view options are not seen.
     */
    val options: ShoppingViewOptions = shoppingImpl.viewOptions.value

    /**
     * Each collector runs its own mapper over the shared state.
     */
    val uiState = flow {
        shoppingSharedViewModel.state.collect(ProductOptionsMapper(this, this@ProductOptionsViewModel))
    }
}
