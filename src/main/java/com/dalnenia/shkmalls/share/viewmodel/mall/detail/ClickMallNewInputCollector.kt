/*
 * Passes each mall click input on to the wrapped collector. Any other input returns without
 * emitting, so downstream sees only this subtype.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.detail

import kotlinx.coroutines.flow.FlowCollector

class ClickMallNewInputCollector(
    private val collector: FlowCollector<PribeZaViewModel.PribeZaInput.ClickMallNew>
) : FlowCollector<PribeZaViewModel.PribeZaInput> {

    override suspend fun emit(value: PribeZaViewModel.PribeZaInput) {
        if (value is PribeZaViewModel.PribeZaInput.ClickMallNew) {
            collector.emit(value)
        }
    }
}
