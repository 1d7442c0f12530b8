/*
 * Narrows a stream of inputs to ClickYearRoundOffer values and drops any other value without
 * error.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.detail

import kotlinx.coroutines.flow.FlowCollector

class ClickYearRoundOfferFilterCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Pass on only ClickYearRoundOffer inputs
        if (value is ShopDetailViewModel.ShopDetailInput.ClickYearRoundOffer) {
            // The forward runs in the emitter's coroutine.
            downstream.emit(value)
        }
    }
}
