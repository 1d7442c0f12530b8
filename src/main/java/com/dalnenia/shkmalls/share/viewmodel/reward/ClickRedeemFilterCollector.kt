/*
 * Receives each upstream reward detail input and passes on only ClickRedeem instances.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.FlowCollector

class ClickRedeemFilterCollector<T>(private val downstream: FlowCollector<RewardDetailViewModel.RewardDetailInput.ClickRedeem>): FlowCollector<RewardDetailViewModel.RewardDetailInput> {

    override suspend fun emit(value: RewardDetailViewModel.RewardDetailInput) {
        (value as? RewardDetailViewModel.RewardDetailInput.ClickRedeem)?.also {
            downstream.emit(it)
        }
    }
}
