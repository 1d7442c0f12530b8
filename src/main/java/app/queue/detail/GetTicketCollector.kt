/*
 * Submits a queue entry, signals the collector, then processes the queue and emits CloseEffect
 * through retryPolicy.
 */
package app.queue.detail

import kotlinx.coroutines.flow.FlowCollector

class GetTicketCollector(private val viewModel: QueueDetailViewModelImpl) {
    suspend fun collect(collector: FlowCollector<Unit>) {
    viewModel.repository.submitQueueEntry()
    // The collector hears of the submission before processQueue runs; a throw in an earlier step
    // skips every later one.
    collector.emit(Unit)
    viewModel.repository.processQueue()
    viewModel.retryPolicy.emit(QueueEffect.CloseEffect)
    }
}
