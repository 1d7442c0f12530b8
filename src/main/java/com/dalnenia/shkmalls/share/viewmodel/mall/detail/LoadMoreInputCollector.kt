/*
 * Forwards each LoadMore input to the wrapped collector and drops every other input, so downstream
 * receives only LoadMore values.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.detail

import kotlinx.coroutines.flow.FlowCollector

class LoadMoreInputCollector(
    private val collector: FlowCollector<PribeZaViewModel.PribeZaInput.LoadMore>
) : FlowCollector<PribeZaViewModel.PribeZaInput> {

    override suspend fun emit(value: PribeZaViewModel.PribeZaInput) {
        if (value is PribeZaViewModel.PribeZaInput.LoadMore) {
            collector.emit(value)
        }
    }
}
