/*
 * Collects the shared screen-state flow into a new ScreenChangeCollector, suspending while
 * collection runs.
 */
package com.zendevia.shopping.internal.bottomsheet

internal class ObserveScreenChangesJob(private val bottomSheet: ShoppingBottomSheet) {
    suspend operator fun invoke() {
        bottomSheet.viewModel.sharedStateFlow.collect(ScreenChangeCollector(bottomSheet))
    }
}
