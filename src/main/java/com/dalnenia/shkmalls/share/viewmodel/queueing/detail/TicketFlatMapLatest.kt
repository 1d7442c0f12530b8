package com.dalnenia.shkmalls.share.viewmodel.queueing.detail

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion

/**
 * Flat-map step for a [QueueDetailViewModel.QueueDetailInput.GetTicket] input: emits the ticket flow,
 * with its error and completion handlers, into the collector.
 */
class TicketFlatMapLatest(
    private val impl: QueueDetailViewModelImpl
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: QueueDetailViewModel.QueueDetailInput.GetTicket) {
        // catch handles only this flow's errors, not the collector's.
        TicketFlow(impl)
            .catch { throwable ->
                ticketError(impl, throwable)
            }
            .onCompletion {
                // Placed after catch, so it runs whether the ticket flow succeeded, failed and was
                // handled, or was cancelled.
                ticketCompleted(impl)
            }
            .let { flow ->
                collector.emitAll(flow)
            }
    }
}
