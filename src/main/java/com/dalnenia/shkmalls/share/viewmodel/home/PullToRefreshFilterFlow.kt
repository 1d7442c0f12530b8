/*
 * Each collect starts its own upstream collection through PullToRefreshFilterCollector, so
 * collectors get only PullToRefresh events, in upstream order.
 */
package com.dalnenia.shkmalls.share.viewmodel.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PullToRefreshFilterFlow(private val upstream: Flow<Any>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(PullToRefreshFilterCollector(collector))
    }
}
