/*
 * Narrows a nullable reward-detail input flow to ClickBanner events by collecting upstream through
 * a ClickBannerCollector that wraps the caller's collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModel.RewardDetailInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickBannerFlow(
    private val upstream: Flow<RewardDetailInput?>
) : Flow<RewardDetailInput.ClickBanner> {

    override suspend fun collect(collector: FlowCollector<RewardDetailInput.ClickBanner>) {
        // Upstream exceptions and cancellation pass straight through this collect call.
        upstream.collect(ClickBannerCollector(collector))
    }

}
