/*
 * Narrows a stream of queue detail inputs to its DecreasePax events by wrapping the subscriber in
 * a collector that drops every other input.
 */
package com.dalnenia.shkmalls.share.viewmodel.queueing.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

//Decrease pax input filter
class DecreasePaxFlow(
    private val upstream: Flow<QueueDetailViewModel.QueueDetailInput>
) : Flow<QueueDetailViewModel.QueueDetailInput.DecreasePax> {
    /**
     * Each call collects upstream afresh and suspends until upstream completes or fails.
     */
    override suspend fun collect(collector: FlowCollector<QueueDetailViewModel.QueueDetailInput.DecreasePax>) {
        upstream.collect(Collector(collector))
    }

    class Collector constructor(private val downstream: FlowCollector<QueueDetailViewModel.QueueDetailInput.DecreasePax>) :
        FlowCollector<QueueDetailViewModel.QueueDetailInput> {
        override suspend fun emit(value: QueueDetailViewModel.QueueDetailInput) {
            // The is check smart-casts value for downstream, and other inputs are skipped
            // silently.
            if (value is QueueDetailViewModel.QueueDetailInput.DecreasePax) {
                downstream.emit(value)
            }
        }
    }
}
