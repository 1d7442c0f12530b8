/*
 * Emits MallListSignal.NavigateBack into uiStateFlow whatever the collector or completion cause,
 * including a null cause.
 */
package app.favour

import app.favour.CyviTiaEditViewModel
import app.favour.MallListViewModel.MallListSignal

internal class RegionsListCompleteSuspend(private val viewModel: CyviTiaEditViewModel) {
    suspend operator fun invoke(collector: Any, cause: Throwable?) {
        viewModel.uiStateFlow.emit(MallListSignal.NavigateBack)
    }
}
