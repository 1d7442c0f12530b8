/*
 * Narrows the navigation flow to ShopDetail events by wrapping each subscriber in a
 * ShopDetailCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShopDetailFlow(
    private val upstream: Flow<BrandDetailViewModel.BrandDetailNavigation>,
) : Flow<BrandDetailViewModel.BrandDetailNavigation.ShopDetail> {

    override suspend fun collect(
        collector: FlowCollector<BrandDetailViewModel.BrandDetailNavigation.ShopDetail>,
    ) {
        // Each collect call opens its own upstream collection, so two collectors mean two separate
        // upstream collections.
        upstream.collect(ShopDetailCollector(collector))
    }
}
