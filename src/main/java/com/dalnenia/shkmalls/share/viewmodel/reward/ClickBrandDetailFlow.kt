/*
 * Narrows a RewardLandingInput flow to ClickBrandDetail inputs only. Each collect call starts its
 * own upstream collect, wrapping the caller's collector in a filtering ClickBrandDetailCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ClickBrandDetailFlow(private val upstream: Flow<RewardLandingViewModel.RewardLandingInput>) :
    Flow<RewardLandingViewModel.RewardLandingInput.ClickBrandDetail> {
    override suspend fun collect(collector: FlowCollector<RewardLandingViewModel.RewardLandingInput.ClickBrandDetail>) {
        upstream.collect(ClickBrandDetailCollector(collector))
    }
}
