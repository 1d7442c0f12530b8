/*
 * Forwards each featured-mall click input to the wrapped collector and drops every other input, so
 * downstream sees only this subtype.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.detail

import kotlinx.coroutines.flow.FlowCollector

class ClickFeaturedMallNewInputCollector(
    private val collector: FlowCollector<PribeZaViewModel.PribeZaInput.ClickFeaturedMallNew>
) : FlowCollector<PribeZaViewModel.PribeZaInput> {

    override suspend fun emit(value: PribeZaViewModel.PribeZaInput) {
        if (value is PribeZaViewModel.PribeZaInput.ClickFeaturedMallNew) {
            collector.emit(value)
        }
    }
}
