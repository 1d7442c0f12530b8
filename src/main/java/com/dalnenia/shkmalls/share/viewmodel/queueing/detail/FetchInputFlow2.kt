/*
 * Keeps only the Fetch inputs from an upstream queue detail flow, the same way FetchInputFlow
 * does: collect wraps the subscriber in Collector, which forwards matching values.
 */
package com.dalnenia.shkmalls.share.viewmodel.queueing.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter the flow and only keeps emissions of QueueDetailInput.Fetch
 */
class FetchInputFlow2 constructor(
    private val upstream: Flow<QueueDetailViewModel.QueueDetailInput>
) : Flow<QueueDetailViewModel.QueueDetailInput.Fetch> {
    override suspend fun collect(collector: FlowCollector<QueueDetailViewModel.QueueDetailInput.Fetch>) {
        // Nothing is emitted until collect is called, and each call re-collects upstream.
        upstream.collect(Collector(collector))
    }

    class Collector constructor(private val downstream: FlowCollector<QueueDetailViewModel.QueueDetailInput.Fetch>) :
        FlowCollector<QueueDetailViewModel.QueueDetailInput> {
        override suspend fun emit(value: QueueDetailViewModel.QueueDetailInput) {
            // Inputs of any other kind are dropped without error.
            if (value is QueueDetailViewModel.QueueDetailInput.Fetch) {
                downstream.emit(value)
            }
        }
    }
}
