/*
 * Exposes only the Fetch inputs of an upstream flow; nothing is buffered, and each collect call
 * re-collects upstream.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchFilterFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FetchFilterCollector(collector))
    }
}
