/*
 * Passes only ClickOfferBanner inputs on to the wrapped collector, unchanged; every other value,
 * null included, is silently dropped.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import kotlinx.coroutines.flow.FlowCollector

class ClickOfferBannerFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is BrandDetailViewModel.BrandDetailInput.ClickOfferBanner) {
            downstream.emit(value)
        }
    }
}
