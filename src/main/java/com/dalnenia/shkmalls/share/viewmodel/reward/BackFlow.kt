/*
 * Narrows a nullable reward-detail input flow to Back events; each collect wraps the collector in
 * BackCollector and collects upstream through it.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModel.RewardDetailInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BackFlow(
    private val upstream: Flow<RewardDetailInput?>
) : Flow<RewardDetailInput.Back> {

    override suspend fun collect(collector: FlowCollector<RewardDetailInput.Back>) {
        upstream.collect(BackCollector(collector))
    }

}
