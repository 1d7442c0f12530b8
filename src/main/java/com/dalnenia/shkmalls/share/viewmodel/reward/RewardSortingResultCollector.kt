/*
 * Forwards RewardSortingResult inputs to a typed downstream collector; other values and null are
 * dropped, and each emit suspends while the downstream runs.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.FlowCollector

class RewardSortingResultCollector(private val downstream: FlowCollector<RewardListViewModel.RewardListInput.RewardSortingResult>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is RewardListViewModel.RewardListInput.RewardSortingResult ->  {
                downstream.emit(value)
            }
            else -> {}
        }
    }
}
