/*
 * Maps a throwable from the shop bookmark removal into an error event, tagged with a fixed input
 * label and the view model's name, then emits it to errorEvents.
 */
package app.bookmark

import app.ui.layout.mapThrowable
import kotlinx.coroutines.flow.FlowCollector

private class RemoveFromBookmarkShopErrorHandler(
    private val viewModel: MyBookmarkViewModelImpl,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Unit>,
        cause: Throwable,
    ) {
        viewModel.errorEvents.emit(
            cause.mapThrowable(
                stableArgsEncoded = "MyBookmarkInput.RemoveFromBookmarkShop",
                viewModelName = viewModel.viewModelName,
                excludeFromAppStateStore = viewModel.getStateStore(),
            ),
        )
    }
}
