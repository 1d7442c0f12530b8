/*
 * Fetches the mall selection from the resolved service and emits it to the collector passed to
 * invoke.
 */
package app.favour

import kotlinx.coroutines.flow.FlowCollector

internal class IsSavedSuspend(private val viewModel: CyviTiaEditViewModel) {
    var collector: FlowCollector<Any?>? = null

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // invokeSuspend reads this field with !!, so it must be set first.
        this.collector = collector
        invokeSuspend()
    }

    private suspend fun invokeSuspend(): Any {
        val flowCollector = collector!!
        val service = CyviTiaEditViewModel.resolveService(viewModel)
        val value = service.getMallSelection()
        flowCollector.emit(value)
        return Unit
    }
}
