/*
 * Ignores both the collector and the caught throwable, and emits MallListSignal.NavigateBack into
 * the view model's uiStateFlow.
 */
package app.favour

import app.favour.MallListViewModel.MallListSignal
import kotlinx.coroutines.flow.FlowCollector

internal class InitFilteredMallListSuspend(private val viewModel: CyviTiaEditViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Unit>, it: Throwable) {
        viewModel.uiStateFlow.emit(MallListSignal.NavigateBack)
    }
}
