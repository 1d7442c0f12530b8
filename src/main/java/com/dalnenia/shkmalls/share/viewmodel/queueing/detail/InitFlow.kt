/*
 * Exposes only the Init inputs of a queue detail input flow by routing upstream values through a
 * Collector that drops other kinds.
 */
package com.dalnenia.shkmalls.share.viewmodel.queueing.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

//Init input filter
class InitFlow (private val upstream : Flow<QueueDetailViewModel.QueueDetailInput>) : Flow<QueueDetailViewModel.QueueDetailInput.Init>{
    override suspend fun collect(collector: FlowCollector<QueueDetailViewModel.QueueDetailInput.Init>) {
        // The flow is cold, so every collect call re-runs upstream.
        upstream.collect(Collector(collector))
    }

    class Collector constructor(private val downstream: FlowCollector<QueueDetailViewModel.QueueDetailInput.Init>) : FlowCollector<QueueDetailViewModel.QueueDetailInput> {
        override suspend fun emit(value: QueueDetailViewModel.QueueDetailInput) {
            // Non-Init inputs produce no emission and no error.
            if(value is QueueDetailViewModel.QueueDetailInput.Init){
                downstream.emit(value)
            }
        }
    }
}
