/*
 * Wraps a boolean flow so that each collection sends upstream values through a Filter5Collector,
 * which passes on only true values.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class Filter5(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(Filter5Collector(collector))
    }
}
