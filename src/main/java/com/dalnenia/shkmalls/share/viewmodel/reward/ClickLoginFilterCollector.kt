/*
 * Receives each upstream reward detail input and passes on only ClickLogin instances.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.FlowCollector

class ClickLoginFilterCollector<T>(private val downstream: FlowCollector<RewardDetailViewModel.RewardDetailInput.ClickLogin>): FlowCollector<RewardDetailViewModel.RewardDetailInput> {

    override suspend fun emit(value: RewardDetailViewModel.RewardDetailInput) {
        (value as? RewardDetailViewModel.RewardDetailInput.ClickLogin)?.also {
            downstream.emit(it)
        }
    }
}
