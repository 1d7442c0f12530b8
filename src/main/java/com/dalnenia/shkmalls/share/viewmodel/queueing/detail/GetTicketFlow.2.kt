/*
 * Filters a queue detail input flow down to its GetTicket events, with each upstream value going
 * through Collector.emit, which forwards only that kind.
 */
package com.dalnenia.shkmalls.share.viewmodel.queueing.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

//Get Ticket input filter
class GetTicketFlow(private val upstream: Flow<QueueDetailViewModel.QueueDetailInput>) :
    Flow<QueueDetailViewModel.QueueDetailInput.GetTicket> {
    override suspend fun collect(collector: FlowCollector<QueueDetailViewModel.QueueDetailInput.GetTicket>) {
        // Suspends for as long as upstream keeps producing.
        upstream.collect(Collector(collector))
    }

    class Collector constructor(private val downstream: FlowCollector<QueueDetailViewModel.QueueDetailInput.GetTicket>) :
        FlowCollector<QueueDetailViewModel.QueueDetailInput> {
        override suspend fun emit(value: QueueDetailViewModel.QueueDetailInput) {
            // Forwarding runs in the upstream emitter's coroutine, so while downstream is
            // suspended, upstream's emit does not return.
            if (value is QueueDetailViewModel.QueueDetailInput.GetTicket) {
                downstream.emit(value)
            }
        }
    }
}
