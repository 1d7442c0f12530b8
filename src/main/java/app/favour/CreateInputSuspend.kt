/*
 * Emits the intent given at construction into the view model's inputFlow; invoke ignores its
 * coroutineScope argument.
 */
package app.favour

import app.favour.MallListViewModel.MallListIntent
import kotlinx.coroutines.CoroutineScope

internal class CreateInputSuspend(
    private val viewModel: CyviTiaEditViewModel,
    private val input: MallListIntent
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        invokeSuspend()
    }

    private suspend fun invokeSuspend() {
        viewModel.inputFlow.emit(input)
    }
}
