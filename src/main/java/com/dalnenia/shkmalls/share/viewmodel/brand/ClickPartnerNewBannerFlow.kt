/*
 * Turns the input flow into a flow of only ClickPartnerNewBanner events by wrapping each
 * subscriber in a ClickPartnerNewBannerCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ClickPartnerNewBannerFlow(
    private val upstream: Flow<BrandDetailViewModel.BrandDetailInput>,
) : Flow<BrandDetailViewModel.BrandDetailInput.ClickPartnerNewBanner> {

    override suspend fun collect(
        collector: FlowCollector<BrandDetailViewModel.BrandDetailInput.ClickPartnerNewBanner>,
    ) {
        // Nothing is buffered or shared: every collector gets its own upstream subscription, and
        // that subscription ends when the upstream ends.
        upstream.collect(ClickPartnerNewBannerCollector(collector))
    }
}
