/*
 * Narrows queue detail inputs to IncreasePax events: collect feeds upstream into a Collector that
 * forwards each IncreasePax to the subscriber and skips everything else.
 */
package com.dalnenia.shkmalls.share.viewmodel.queueing.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

//Increase pax input filter
class IncreasePaxFlow constructor(
    private val upstream: Flow<QueueDetailViewModel.QueueDetailInput>
) : Flow<QueueDetailViewModel.QueueDetailInput.IncreasePax> {
    override suspend fun collect(collector: FlowCollector<QueueDetailViewModel.QueueDetailInput.IncreasePax>) {
        upstream.collect(Collector(collector))
    }

    /**
     * Typed as IncreasePax on the downstream side, but accepts any QueueDetailInput from upstream.
     */
    class Collector constructor(private val downstream: FlowCollector<QueueDetailViewModel.QueueDetailInput.IncreasePax>) :
        FlowCollector<QueueDetailViewModel.QueueDetailInput> {
        override suspend fun emit(value: QueueDetailViewModel.QueueDetailInput) {
            // The smart cast lets value be emitted as IncreasePax.
            if (value is QueueDetailViewModel.QueueDetailInput.IncreasePax) {
                downstream.emit(value)
            }
        }
    }
}
