/*
 * Forwards only RewardDetail navigation values to the downstream collector and silently skips
 * every other navigation value.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import kotlinx.coroutines.flow.FlowCollector

internal class RewardDetailCollector(
    private val downstream: FlowCollector<BrandDetailViewModel.BrandDetailNavigation.RewardDetail>,
) : FlowCollector<BrandDetailViewModel.BrandDetailNavigation> {

    override suspend fun emit(value: BrandDetailViewModel.BrandDetailNavigation) {
        // A value that is not RewardDetail causes no emission, so the downstream sees only this
        // subtype.
        if (value is BrandDetailViewModel.BrandDetailNavigation.RewardDetail) {
            downstream.emit(value)
        }
    }
}
