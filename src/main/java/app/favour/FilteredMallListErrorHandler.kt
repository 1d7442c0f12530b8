/*
 * Maps any throwable through mapThrowable, tagged with filterMallWithFavourByRegion, the view
 * model name and rState, and emits the result on mState.
 */
package app.favour

import app.ui.layout.mapThrowable

class FilteredMallListErrorHandler(
    private val viewModel: CyviTiaEditViewModel
) {
    suspend operator fun invoke(throwable: Throwable) =
        viewModel.mState.emit(
            mapThrowable(
                throwable,
                "filterMallWithFavourByRegion",
                viewModel.viewModelName,
                viewModel.rState
            )
        )
}
