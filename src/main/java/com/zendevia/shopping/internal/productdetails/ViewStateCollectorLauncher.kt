/*
 * Suspends while collecting the view model's uiState flow and passes each state to a
 * ProductDetailsListCollector.
 */
package com.zendevia.shopping.internal.productdetails

import kotlinx.coroutines.CoroutineScope

internal class ViewStateCollectorLauncher(private val fragment: ProductDetailsFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.uiState.collect(ProductDetailsListCollector(fragment))
    }
}
