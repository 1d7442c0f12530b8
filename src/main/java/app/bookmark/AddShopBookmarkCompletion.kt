package app.bookmark

import kotlinx.coroutines.flow.FlowCollector

/** Dismisses the pending action once adding a shop bookmark has finished. */
class AddShopBookmarkCompletion(
    private val viewModel: MyBookmarkViewModelImpl
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>, cause: Throwable?) {
        // Ignores cause, so the dismissal happens on success and failure alike.
        viewModel.pendingAction.emit(DialogEvent.Dismissed)
    }
}
