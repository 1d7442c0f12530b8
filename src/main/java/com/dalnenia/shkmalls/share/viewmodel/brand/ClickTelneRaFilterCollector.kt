package com.dalnenia.shkmalls.share.viewmodel.brand

import kotlinx.coroutines.flow.FlowCollector

/**
 * Only ClickTelneRa inputs reach downstream, as the same instance received.
 */
class ClickTelneRaFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is BrandDetailViewModel.BrandDetailInput.ClickTelneRa) {
            downstream.emit(value)
        }
    }
}
