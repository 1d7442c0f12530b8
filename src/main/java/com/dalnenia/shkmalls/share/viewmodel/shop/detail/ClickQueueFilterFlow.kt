/*
 * A Flow that gives its collectors only the upstream's ClickQueue inputs, through
 * ClickQueueFilterCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickQueueFilterFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Each call collects the upstream anew.
        upstream.collect(ClickQueueFilterCollector(collector))
    }
}
