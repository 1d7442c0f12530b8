/*
 * Presents an untyped flow as a flow of UpdateRewardCatTagName inputs; every collect call creates
 * its own UpdateCatTagNameCollector and collects the upstream through it.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateCatTagNameFlow( private val upstream: Flow<Any?>): Flow<RewardListViewModel.RewardListInput.UpdateRewardCatTagName> {
    override suspend fun collect(collector: FlowCollector<RewardListViewModel.RewardListInput.UpdateRewardCatTagName>) {
        upstream.collect(UpdateCatTagNameCollector(collector))
    }
}
