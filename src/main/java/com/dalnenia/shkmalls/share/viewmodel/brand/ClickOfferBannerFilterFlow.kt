/*
 * Wraps an upstream flow so each collection sees only its ClickOfferBanner inputs, collecting
 * upstream through a new ClickOfferBannerFilterCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickOfferBannerFilterFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ClickOfferBannerFilterCollector(collector))
    }
}
