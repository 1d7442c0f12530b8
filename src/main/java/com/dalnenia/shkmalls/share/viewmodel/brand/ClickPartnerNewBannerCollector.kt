/*
 * Forwards only ClickPartnerNewBanner inputs to the downstream collector and ignores every other
 * input value.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import kotlinx.coroutines.flow.FlowCollector

internal class ClickPartnerNewBannerCollector(
    private val downstream: FlowCollector<BrandDetailViewModel.BrandDetailInput.ClickPartnerNewBanner>,
) : FlowCollector<BrandDetailViewModel.BrandDetailInput> {

    override suspend fun emit(value: BrandDetailViewModel.BrandDetailInput) {
        // Any other input returns at once without suspending, so the upstream carries on emitting.
        if (value is BrandDetailViewModel.BrandDetailInput.ClickPartnerNewBanner) {
            downstream.emit(value)
        }
    }
}
