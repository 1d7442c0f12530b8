/*
 * Forwards only ShopDetail navigation values to the downstream collector and silently skips every
 * other navigation value.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import kotlinx.coroutines.flow.FlowCollector

internal class ShopDetailCollector(
    private val downstream: FlowCollector<BrandDetailViewModel.BrandDetailNavigation.ShopDetail>,
) : FlowCollector<BrandDetailViewModel.BrandDetailNavigation> {

    override suspend fun emit(value: BrandDetailViewModel.BrandDetailNavigation) {
        // Other subtypes return immediately without suspending, so upstream emission is not held
        // up by values that are dropped.
        if (value is BrandDetailViewModel.BrandDetailNavigation.ShopDetail) {
            downstream.emit(value)
        }
    }
}
