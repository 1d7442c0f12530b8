/*
 * Each collect re-runs the upstream through FilterCollector16, so the caller sees only Fetch
 * inputs, typed as Any?.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterFlow16(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FilterCollector16(collector))
    }
}
