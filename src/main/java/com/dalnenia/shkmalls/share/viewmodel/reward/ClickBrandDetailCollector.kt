/*
 * Forwards only ClickBrandDetail inputs to the downstream collector and drops every other
 * RewardLandingInput, so ClickBrandDetailFlow can filter by type.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.FlowCollector

internal class ClickBrandDetailCollector(
    private val downstream: FlowCollector<RewardLandingViewModel.RewardLandingInput.ClickBrandDetail>
) : FlowCollector<RewardLandingViewModel.RewardLandingInput> {
    override suspend fun emit(value: RewardLandingViewModel.RewardLandingInput) {
        // A smart cast lets the value reach the narrower downstream type without an explicit cast.
        if (value is RewardLandingViewModel.RewardLandingInput.ClickBrandDetail) {
            downstream.emit(value)
        }
    }
}
