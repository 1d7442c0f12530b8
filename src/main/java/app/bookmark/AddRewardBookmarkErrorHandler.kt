package app.bookmark

import app.ui.layout.mapThrowable
import kotlinx.coroutines.flow.FlowCollector

/** Reports a failure of adding a reward bookmark as an error event. */
class AddRewardBookmarkErrorHandler(
    private val viewModel: MyBookmarkViewModelImpl
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>, cause: Throwable) {
        // The failure becomes an error event tagged with this action name and is not rethrown
        // here.
        viewModel.errorEvents.emit(
            cause.mapThrowable(
                actionName = "MyBookmarkInput.AddToBookmark",
                viewModelName = viewModel.viewModelName,
                stateStore = viewModel.stateStore
            )
        )
    }
}
