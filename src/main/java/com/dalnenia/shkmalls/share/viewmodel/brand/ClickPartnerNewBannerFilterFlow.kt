/*
 * Filters an upstream flow down to ClickPartnerNewBanner inputs; each collect call wraps the
 * caller's collector in a new filter.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickPartnerNewBannerFilterFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ClickPartnerNewBannerFilterCollector(collector))
    }
}
