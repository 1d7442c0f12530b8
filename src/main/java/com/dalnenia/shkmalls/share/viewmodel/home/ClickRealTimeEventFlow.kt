package com.dalnenia.shkmalls.share.viewmodel.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filtered upstream that only passes through [HomeV2ViewModel.HomeEvent.ClickRealTimeEvent] events.
 */
internal class ClickRealTimeEventFlow(
    private val upstream: Flow<HomeV2ViewModel.HomeEvent>
) : Flow<HomeV2ViewModel.HomeEvent.ClickRealTimeEvent> {
    /**
     * Cold flow: every collect re-collects upstream. Non-matching events are dropped, and upstream
     * completion or exceptions reach the caller unchanged.
     */
    override suspend fun collect(
        collector: FlowCollector<HomeV2ViewModel.HomeEvent.ClickRealTimeEvent>
    ) {
        upstream.collect { event ->
            if (event is HomeV2ViewModel.HomeEvent.ClickRealTimeEvent) {
                // Forward matching events to the caller's collector.
                collector.emit(event)
            }
        }
    }
}
