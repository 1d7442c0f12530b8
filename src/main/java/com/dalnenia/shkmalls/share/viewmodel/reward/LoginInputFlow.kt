/*
 * Presents only the Login inputs of an upstream RewardLandingInput flow. Every collect starts a
 * fresh upstream collect through a LoginInputCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoginInputFlow(private val upstream: Flow<RewardLandingViewModel.RewardLandingInput>) :
    Flow<RewardLandingViewModel.RewardLandingInput.Login> {
    override suspend fun collect(collector: FlowCollector<RewardLandingViewModel.RewardLandingInput.Login>) {
        upstream.collect(LoginInputCollector(collector))
    }
}
