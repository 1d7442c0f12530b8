/*
 * Each collect starts its own upstream collection through FetchFilterCollector, so collectors get
 * only Fetch events, in upstream order.
 */
package com.dalnenia.shkmalls.share.viewmodel.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchFilterFlow(private val upstream: Flow<Any>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(FetchFilterCollector(collector))
    }
}
