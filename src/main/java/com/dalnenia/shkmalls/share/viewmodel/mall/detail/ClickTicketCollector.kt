/*
 * Passes only ClickTicket inputs on to the wrapped collector, which narrows a stream of mixed
 * inputs down to one type.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.detail

import kotlinx.coroutines.flow.FlowCollector

internal class ClickTicketCollector<T>(
    private val downstream: FlowCollector<PribeZaViewModel.PribeZaInput.ClickTicket>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other value, null included, is dropped without error.
        if (value is PribeZaViewModel.PribeZaInput.ClickTicket) {
            downstream.emit(value)
        }
    }
}
