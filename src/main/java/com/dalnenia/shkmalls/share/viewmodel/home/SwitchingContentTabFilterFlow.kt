/*
 * Each collect starts its own upstream collection through SwitchingContentTabFilterCollector, so
 * collectors get only SwitchingContentTab events, in upstream order.
 */
package com.dalnenia.shkmalls.share.viewmodel.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SwitchingContentTabFilterFlow(private val upstream: Flow<Any>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(SwitchingContentTabFilterCollector(collector))
    }
}
