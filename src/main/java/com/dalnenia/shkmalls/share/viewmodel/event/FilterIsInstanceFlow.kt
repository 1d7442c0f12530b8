/*
 * Wraps an upstream flow so that each collect call collects upstream again through an inner
 * collector, which forwards matching values to the real collector and silently drops everything
 * else.
 */
package com.dalnenia.shkmalls.share.viewmodel.event

import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailInput.FetchRewardEventInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the [FetchRewardEventInfo] values of the upstream flow.
 */
private class FilterIsInstanceFlow(private val upstream: Flow<Any>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(FilterIsInstanceCollector(collector))
    }

    private class FilterIsInstanceCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // An emitted value of any other type is discarded, so the downstream collector may
            // receive nothing at all.
            if (value is FetchRewardEventInfo) {
                downstream.emit(value)
            }
        }
    }
}
