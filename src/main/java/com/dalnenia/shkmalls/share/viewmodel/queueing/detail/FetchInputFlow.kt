/*
 * Passes on only the Fetch inputs of an upstream queue detail flow: collect routes every upstream
 * value through Collector, which forwards matches and discards the rest.
 */
package com.dalnenia.shkmalls.share.viewmodel.queueing.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter the flow and only keeps emissions of QueueDetailInput.Fetch
 */
class FetchInputFlow constructor(
    private val upstream: Flow<QueueDetailViewModel.QueueDetailInput>
) : Flow<QueueDetailViewModel.QueueDetailInput.Fetch> {
    override suspend fun collect(collector: FlowCollector<QueueDetailViewModel.QueueDetailInput.Fetch>) {
        upstream.collect(Collector(collector))
    }

    /**
     * Adapts the Fetch-typed downstream collector so it can receive the wider QueueDetailInput
     * type.
     */
    class Collector constructor(private val downstream: FlowCollector<QueueDetailViewModel.QueueDetailInput.Fetch>) :
        FlowCollector<QueueDetailViewModel.QueueDetailInput> {
        override suspend fun emit(value: QueueDetailViewModel.QueueDetailInput) {
            // An exception thrown by downstream propagates back out through upstream's emit call.
            if (value is QueueDetailViewModel.QueueDetailInput.Fetch) {
                downstream.emit(value)
            }
        }
    }
}
