package com.zendevia.shopping.internal.productdetails

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the shared view model's state for as long as the launching scope is active.
 */
internal fun collectState(viewModel: ProductDetailsViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.sharedViewModel.state.collect(ProductDetailsRefreshCollector(viewModel))
}
