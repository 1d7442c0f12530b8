/*
 * Receives each upstream reward detail input and passes on only Fetch instances.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.FlowCollector

class FetchFilterCollector<T>(private val downstream: FlowCollector<RewardDetailViewModel.RewardDetailInput.Fetch>): FlowCollector<RewardDetailViewModel.RewardDetailInput> {

    override suspend fun emit(value: RewardDetailViewModel.RewardDetailInput) {
        (value as? RewardDetailViewModel.RewardDetailInput.Fetch)?.also {
            downstream.emit(it)
        }
    }
}
