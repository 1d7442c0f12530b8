/*
 * Emits a Dismissed dialog event to pendingAction on every call, whatever cause it receives, null
 * included.
 */
package app.bookmark

import kotlinx.coroutines.flow.FlowCollector

private class RemoveFromBookmarkShopFinalizer(
    private val viewModel: MyBookmarkViewModelImpl,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Unit>,
        cause: Throwable?,
    ) {
        viewModel.pendingAction.emit(RewardsViewModel.DialogEvent.Dismissed)
    }
}
