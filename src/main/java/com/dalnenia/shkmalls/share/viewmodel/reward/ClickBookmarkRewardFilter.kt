/*
 * Narrows a stream of reward detail inputs to its ClickBookmarkReward values, in upstream order.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickBookmarkRewardFilter(private val upstream: Flow<RewardDetailViewModel.RewardDetailInput>): Flow<RewardDetailViewModel.RewardDetailInput.ClickBookmarkReward> {

    override suspend fun collect(collector: FlowCollector<RewardDetailViewModel.RewardDetailInput.ClickBookmarkReward>) {
        // Each collect call starts a new upstream collection through a new collector.
        upstream.collect(ClickBookmarkRewardFilterCollector<Any?>(collector))
    }
}
