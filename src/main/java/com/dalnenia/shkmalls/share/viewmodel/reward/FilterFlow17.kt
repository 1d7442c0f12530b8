/*
 * Each collect re-runs the upstream through FilterCollector17, so the caller sees only Fetch
 * inputs, typed as Any?.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterFlow17(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FilterCollector17(collector))
    }
}
