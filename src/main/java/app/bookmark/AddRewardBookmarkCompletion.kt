package app.bookmark

import kotlinx.coroutines.flow.FlowCollector

/** Dismisses the pending action once adding a reward bookmark has finished. */
class AddRewardBookmarkCompletion(
    private val viewModel: MyBookmarkViewModelImpl
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>, cause: Throwable?) {
        // Ignores cause: the pending action is dismissed on success and failure alike.
        viewModel.pendingAction.emit(DialogEvent.Dismissed)
    }
}
