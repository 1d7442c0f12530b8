/*
 * Narrows an upstream flow to FetchLinkState inputs; upstream is collected anew, through a new
 * filter, on every collect call.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchLinkStateFilterFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FetchLinkStateFilterCollector(collector))
    }
}
