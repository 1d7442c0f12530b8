/*
 * Suspends while collecting the view model's events flow and passes each event to a new
 * ScrollEventCollector.
 */
package com.zendevia.shopping.internal.productdetails

import kotlinx.coroutines.CoroutineScope

internal class ScrollEventCollectorLauncher(private val fragment: ProductDetailsFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.events.collect(ScrollEventCollector(fragment))
    }
}
