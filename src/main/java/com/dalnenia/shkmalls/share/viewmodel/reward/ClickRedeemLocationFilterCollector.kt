/*
 * Receives each upstream reward detail input and passes on only ClickRedeemLocation instances.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.FlowCollector

class ClickRedeemLocationFilterCollector<T>(private val downstream: FlowCollector<RewardDetailViewModel.RewardDetailInput.ClickRedeemLocation>): FlowCollector<RewardDetailViewModel.RewardDetailInput> {

    override suspend fun emit(value: RewardDetailViewModel.RewardDetailInput) {
        (value as? RewardDetailViewModel.RewardDetailInput.ClickRedeemLocation)?.also {
            downstream.emit(it)
        }
    }
}
