/*
 * Each collect re-collects upstream through a fresh FilterIsInstanceCollector, so only HasBadDebt
 * values reach the caller.
 */
package com.dalnenia.shkmalls.share.logic.parking

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterIsInstanceFlow(private val upstream: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FilterIsInstanceCollector(collector))
    }
}
