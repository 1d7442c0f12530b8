/*
 * Wraps a collector and forwards only values that are Fetch inputs, silently dropping every other
 * value it receives.
 */
package com.dalnenia.shkmalls.share.viewmodel.queueing.detail

import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is QueueDetailViewModel.QueueDetailInput.Fetch) {
            collector.emit(value)
        }
    }
}
