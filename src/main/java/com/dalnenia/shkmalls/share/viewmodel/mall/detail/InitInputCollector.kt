/*
 * Forwards each Init input to the wrapped collector and drops every other input, so downstream
 * collection receives only Init values.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.detail

import kotlinx.coroutines.flow.FlowCollector

class InitInputCollector(
    private val collector: FlowCollector<PribeZaViewModel.PribeZaInput.Init>
) : FlowCollector<PribeZaViewModel.PribeZaInput> {

    override suspend fun emit(value: PribeZaViewModel.PribeZaInput) {
        if (value is PribeZaViewModel.PribeZaInput.Init) {
            collector.emit(value)
        }
    }
}
