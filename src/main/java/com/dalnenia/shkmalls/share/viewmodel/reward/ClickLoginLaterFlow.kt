/*
 * Narrows a nullable reward-detail input flow to ClickLoginLater events, routing each upstream
 * collection through ClickLoginLaterCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModel.RewardDetailInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickLoginLaterFlow(
    private val upstream: Flow<RewardDetailInput?>
) : Flow<RewardDetailInput.ClickLoginLater> {

    override suspend fun collect(collector: FlowCollector<RewardDetailInput.ClickLoginLater>) {
        // Each call collects upstream anew, so two collectors see two separate upstream
        // collections.
        upstream.collect(ClickLoginLaterCollector(collector))
    }

}
