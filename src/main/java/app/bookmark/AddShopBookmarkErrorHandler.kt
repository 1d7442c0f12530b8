package app.bookmark

import app.ui.layout.mapThrowable
import kotlinx.coroutines.flow.FlowCollector

/** Reports a failure of adding a shop bookmark as an error event. */
class AddShopBookmarkErrorHandler(
    private val viewModel: MyBookmarkViewModelImpl
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>, cause: Throwable) {
        // Failures become error events tagged with this action name and are not rethrown here.
        viewModel.errorEvents.emit(
            cause.mapThrowable(
                actionName = "MyBookmarkInput.AddToBookmarkShop",
                viewModelName = viewModel.viewModelName,
                stateStore = viewModel.stateStore
            )
        )
    }
}
