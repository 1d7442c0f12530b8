/*
 * Passes Login inputs through to the downstream collector and ignores all other RewardLandingInput
 * values, serving as the filter behind LoginInputFlow.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.FlowCollector

internal class LoginInputCollector(
    private val downstream: FlowCollector<RewardLandingViewModel.RewardLandingInput.Login>
) : FlowCollector<RewardLandingViewModel.RewardLandingInput> {
    override suspend fun emit(value: RewardLandingViewModel.RewardLandingInput) {
        // Other subtypes return without emitting anything.
        if (value is RewardLandingViewModel.RewardLandingInput.Login) {
            downstream.emit(value)
        }
    }
}
