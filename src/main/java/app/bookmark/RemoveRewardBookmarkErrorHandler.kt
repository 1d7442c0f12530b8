package app.bookmark

import app.ui.layout.mapThrowable
import kotlinx.coroutines.flow.FlowCollector

/** Reports a failure of removing a reward bookmark as an error event. */
class RemoveRewardBookmarkErrorHandler(
    private val viewModel: MyBookmarkViewModelImpl
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>, cause: Throwable) {
        // Reported as an error event tagged RemoveFromBookmark; the exception is not rethrown
        // here.
        viewModel.errorEvents.emit(
            cause.mapThrowable(
                actionName = "MyBookmarkInput.RemoveFromBookmark",
                viewModelName = viewModel.viewModelName,
                stateStore = viewModel.stateStore
            )
        )
    }
}
