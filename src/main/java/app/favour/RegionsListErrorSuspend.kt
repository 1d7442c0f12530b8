/*
 * Turns a throwable into an error value through ThrowableMapper and emits it on the view model's
 * errorFlow.
 */
package app.favour

import app.error.ThrowableMapper
import app.favour.CyviTiaEditViewModel

internal class RegionsListErrorSuspend(private val viewModel: CyviTiaEditViewModel) {
    var throwable: Throwable? = null

    suspend operator fun invoke(collector: Any, throwable: Throwable) {
        // Stored first because invokeSuspend takes no arguments and reads this field with !!.
        this.throwable = throwable
        invokeSuspend()
    }

    private suspend fun invokeSuspend() {
        val error = ThrowableMapper.mapThrowable(
            throwable = throwable!!,
            operationName = "fetchAllRegion",
            repositoryName = viewModel.mainRepositoryName,
            stateStore = viewModel.getStateStore()
        )
        viewModel.errorFlow.emit(error)
    }
}
