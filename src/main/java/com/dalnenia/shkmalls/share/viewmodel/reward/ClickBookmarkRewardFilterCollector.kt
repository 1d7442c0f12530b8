/*
 * Receives each upstream reward detail input and passes on only ClickBookmarkReward instances.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.FlowCollector

class ClickBookmarkRewardFilterCollector<T>(private val downstream: FlowCollector<RewardDetailViewModel.RewardDetailInput.ClickBookmarkReward>): FlowCollector<RewardDetailViewModel.RewardDetailInput> {

    override suspend fun emit(value: RewardDetailViewModel.RewardDetailInput) {
        (value as? RewardDetailViewModel.RewardDetailInput.ClickBookmarkReward)?.also {
            downstream.emit(it)
        }
    }
}
