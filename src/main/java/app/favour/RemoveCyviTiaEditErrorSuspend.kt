/*
 * Turns a throwable into an error value through ThrowableMapper and emits it on the view model's
 * errorFlow.
 */
package app.favour

import app.error.ThrowableMapper
import app.favour.CyviTiaEditViewModel

internal class RemoveCyviTiaEditErrorSuspend(private val viewModel: CyviTiaEditViewModel) {
    var throwable: Throwable? = null

    suspend operator fun invoke(collector: Any, throwable: Throwable) {
        this.throwable = throwable
        invokeSuspend()
    }

    private suspend fun invokeSuspend() {
        // The operation name, repository name and state store go with the throwable, so the mapped
        // error carries where it came from.
        val error = ThrowableMapper.mapThrowable(
            throwable = throwable!!,
            operationName = "fetchMallListByRemoveEditInput",
            repositoryName = viewModel.mainRepositoryName,
            stateStore = viewModel.getStateStore()
        )
        viewModel.errorFlow.emit(error)
    }
}
