/*
 * Each collect starts its own upstream collection through ClickToNavigationFilterCollector, so
 * collectors get only ClickToNavigation events, in upstream order.
 */
package com.dalnenia.shkmalls.share.viewmodel.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickToNavigationFilterFlow(private val upstream: Flow<Any>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(ClickToNavigationFilterCollector(collector))
    }
}
