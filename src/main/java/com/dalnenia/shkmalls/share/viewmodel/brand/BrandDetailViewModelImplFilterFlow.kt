package com.dalnenia.shkmalls.share.viewmodel.brand

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom flow wrapper that applies filtering to input events.
 * Filters out all event types except ClickShop.
 * 
 * @property upstream The upstream flow to be filtered
 */
private class FilterFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect call wraps its own collector, so upstream is collected again every time.
        upstream.collect(FilterCollector(collector))
    }
}
