/*
 * Narrows an upstream flow to SelectFilter inputs by collecting it through SelectFilterCollector
 * each time collect is called.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectFilterFlow(private val upstream: Flow<Any>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(SelectFilterCollector(collector))
    }
}
