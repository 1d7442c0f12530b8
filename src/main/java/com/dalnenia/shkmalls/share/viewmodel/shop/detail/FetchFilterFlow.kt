/*
 * A Flow that gives its collectors only the upstream's Fetch inputs, through FetchFilterCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchFilterFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Each call collects the upstream anew.
        upstream.collect(FetchFilterCollector(collector))
    }
}
