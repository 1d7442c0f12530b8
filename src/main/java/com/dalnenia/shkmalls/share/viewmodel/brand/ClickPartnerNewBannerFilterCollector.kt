/*
 * Forwards only ClickPartnerNewBanner inputs to the wrapped collector as the same instance; all
 * other values, null included, are dropped.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import kotlinx.coroutines.flow.FlowCollector

class ClickPartnerNewBannerFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is BrandDetailViewModel.BrandDetailInput.ClickPartnerNewBanner) {
            downstream.emit(value)
        }
    }
}
