/*
 * Calls fetchAllRegion on the resolved service and emits its result to the collector given to
 * invoke.
 */
package app.favour

import app.favour.CyviTiaEditViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class RegionsListStateSuspend(private val viewModel: CyviTiaEditViewModel) {
    var collector: FlowCollector<Any?>? = null

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        this.collector = collector
        invokeSuspend()
    }

    private suspend fun invokeSuspend(): Any? {
        // invoke sets this just before; calling invokeSuspend without it would throw
        // NullPointerException.
        val flowCollector = collector!!
        val value = CyviTiaEditViewModel.resolveService(viewModel).fetchAllRegion()
        flowCollector.emit(value)
        return Unit
    }
}
