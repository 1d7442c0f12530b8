/*
 * Turns a failure from the add-favourite edit into an error on the view model's mState flow, with
 * an extra analytics event when the favourite limit is hit.
 */
package app.favour

import app.analytics4.EditFavouriteMallEvent
import app.logic.MallException
import app.ui.layout.mapThrowable

class AddCyviTiaEditErrorHandler(
    private val viewModel: CyviTiaEditViewModel
) {
    suspend operator fun invoke(throwable: Throwable) =
        when (throwable) {
            is MallException.FavouriteMallLimitException -> {
                viewModel.mState.emit(MallListError.AmountLimitError(throwable.errorMessage))
                // Tracks the limit alert with the screen-flow state read at the moment the error
                // is handled.
                viewModel.trackEvent(
                    EditFavouriteMallEvent.MallLimitAlert(viewModel.gaScreenFlow.state.value)
                )
            }
            else -> viewModel.mState.emit(
                mapThrowable(
                    throwable,
                    "fetchMallListByAdditionEditResult",
                    viewModel.viewModelName,
                    viewModel.rState
                )
            )
        }
}
