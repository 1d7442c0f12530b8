/*
 * Maps any throwable through mapThrowable, tagged with filterMallAllCyviTia and the view model's
 * name, and emits the result on mState.
 */
package app.favour

import app.ui.layout.mapThrowable

class FavouriteMallListErrorHandler(
    private val viewModel: CyviTiaEditViewModel
) {
    suspend operator fun invoke(throwable: Throwable) =
        viewModel.mState.emit(
            mapThrowable(
                throwable,
                "filterMallAllCyviTia",
                viewModel.viewModelName,
                viewModel.rState
            )
        )
}
