/*
 * Collects the shared view model's navigation flow into a new ShoppingTrackingEventCollector,
 * suspending while collection runs.
 */
package com.zendevia.shopping.internal.bottomsheet

internal class ObserveSharedSignalJob(private val bottomSheet: ShoppingBottomSheet) {
    suspend operator fun invoke() {
        bottomSheet.sharedViewModel.navigation.collect(ShoppingTrackingEventCollector(bottomSheet))
    }
}
