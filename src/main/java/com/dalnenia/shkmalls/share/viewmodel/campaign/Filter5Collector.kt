package com.dalnenia.shkmalls.share.viewmodel.campaign

import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops false values and forwards each true one; repeated true values are all passed on, not
 * merged.
 */
class Filter5Collector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) return
        downstream.emit(value)
    }
}
