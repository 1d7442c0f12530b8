/*
 * Forwards only RewardSeeAll navigation values to the downstream collector and silently skips
 * every other navigation value.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import kotlinx.coroutines.flow.FlowCollector

internal class RewardSeeAllCollector(
    private val downstream: FlowCollector<BrandDetailViewModel.BrandDetailNavigation.RewardSeeAll>,
) : FlowCollector<BrandDetailViewModel.BrandDetailNavigation> {

    override suspend fun emit(value: BrandDetailViewModel.BrandDetailNavigation) {
        // The smart cast from this check lets the value be passed to the RewardSeeAll-typed
        // downstream without casting.
        if (value is BrandDetailViewModel.BrandDetailNavigation.RewardSeeAll) {
            downstream.emit(value)
        }
    }
}
