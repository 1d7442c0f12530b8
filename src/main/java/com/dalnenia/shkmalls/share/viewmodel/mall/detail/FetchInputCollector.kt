/*
 * Forwards each Fetch input to the wrapped collector and drops every other input, so downstream
 * collection receives only Fetch values.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.detail

import kotlinx.coroutines.flow.FlowCollector

class FetchInputCollector(
    private val collector: FlowCollector<PribeZaViewModel.PribeZaInput.Fetch>
) : FlowCollector<PribeZaViewModel.PribeZaInput> {

    override suspend fun emit(value: PribeZaViewModel.PribeZaInput) {
        if (value is PribeZaViewModel.PribeZaInput.Fetch) {
            collector.emit(value)
        }
    }
}
