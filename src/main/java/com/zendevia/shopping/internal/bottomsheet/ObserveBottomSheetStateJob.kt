/*
 * Collects the view model's UI state flow into a new BottomSheetStateCollector, suspending while
 * collection runs.
 */
package com.zendevia.shopping.internal.bottomsheet

internal class ObserveBottomSheetStateJob(private val bottomSheet: ShoppingBottomSheet) {
    suspend operator fun invoke() {
        bottomSheet.viewModel.uiStateFlow.collect(BottomSheetStateCollector(bottomSheet))
    }
}
