/*
 * Emits the MallListDismissal given at construction into the view model's addRequestFlow; invoke
 * ignores its coroutineScope argument.
 */
package app.favour

import app.favour.MallListViewModel.MallListDismissal
import kotlinx.coroutines.CoroutineScope

internal class NavigateSuspend(
    private val viewModel: CyviTiaEditViewModel,
    private val destination: MallListDismissal
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        invokeSuspend()
    }

    private suspend fun invokeSuspend() {
        viewModel.addRequestFlow.emit(destination)
    }
}
