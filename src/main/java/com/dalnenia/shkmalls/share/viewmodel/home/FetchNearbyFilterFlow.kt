/*
 * Each collect starts its own upstream collection through FetchNearbyFilterCollector, so
 * collectors get only FetchNearby events, in upstream order.
 */
package com.dalnenia.shkmalls.share.viewmodel.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchNearbyFilterFlow(private val upstream: Flow<Any>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(FetchNearbyFilterCollector(collector))
    }
}
