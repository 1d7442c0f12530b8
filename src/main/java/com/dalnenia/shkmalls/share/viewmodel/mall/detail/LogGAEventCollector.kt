/*
 * Passes only LogGAEvent inputs on to the wrapped collector, which narrows a stream of mixed
 * inputs down to one type.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.detail

import kotlinx.coroutines.flow.FlowCollector

internal class LogGAEventCollector<T>(
    private val downstream: FlowCollector<PribeZaViewModel.PribeZaInput.LogGAEvent>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other value, null included, is dropped without error.
        if (value is PribeZaViewModel.PribeZaInput.LogGAEvent) {
            downstream.emit(value)
        }
    }
}
