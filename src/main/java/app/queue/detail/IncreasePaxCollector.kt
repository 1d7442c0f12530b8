/*
 * Raises the shared pax count by one, never past maxPax, and then signals the collector.
 */
package app.queue.detail

import kotlinx.coroutines.flow.FlowCollector

class IncreasePaxCollector(private val viewModel: QueueDetailViewModelImpl) {
    suspend fun collect(collector: FlowCollector<Unit>) {
        val state = viewModel.repository.getState()
        // A null maxPax throws before any change, so the collector is not signalled.
        val maxPax = state.maxPax.value ?: throw Exception("missing required data")
        val pax = state.pax.value
        // For example, pax 4 with maxPax 4 stays 4, but the collector is still signalled.
        if (pax < maxPax) {
            state.pax.emit(pax + 1)
        }
        collector.emit(Unit)
    }
}
