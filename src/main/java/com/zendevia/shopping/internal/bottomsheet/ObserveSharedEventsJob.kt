/*
 * Collects the shared view model's event flow into a new SharedEventCollector, suspending while
 * collection runs.
 */
package com.zendevia.shopping.internal.bottomsheet

internal class ObserveSharedEventsJob(private val bottomSheet: ShoppingBottomSheet) {
    suspend operator fun invoke() {
        bottomSheet.sharedViewModel.events.collect(SharedEventCollector(bottomSheet))
    }
}
