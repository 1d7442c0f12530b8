/*
 * Receives each upstream reward detail input and passes on only ClickBrandDetail instances.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.FlowCollector

class ClickBrandDetailFilterCollector<T>(private val downstream: FlowCollector<RewardDetailViewModel.RewardDetailInput.ClickBrandDetail>): FlowCollector<RewardDetailViewModel.RewardDetailInput> {

    override suspend fun emit(value: RewardDetailViewModel.RewardDetailInput) {
        (value as? RewardDetailViewModel.RewardDetailInput.ClickBrandDetail)?.also {
            downstream.emit(it)
        }
    }
}
