/*
 * Wraps an upstream flow so that each collect call re-collects it through a new
 * AddQuantityFilterCollector, yielding only AddQuantity inputs.
 */
package com.dalnenia.shkmalls.share.viewmodel.event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddQuantityFilter(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(AddQuantityFilterCollector(collector))

    }

}
