/*
 * A flow that collects its upstream through a FilterIsInstanceCollector, so its downstream
 * receives only the Fetch inputs among the upstream values.
 */
package com.dalnenia.shkmalls.share.viewmodel.queueing.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            FilterIsInstanceCollector(collector)
        )
    }
}
