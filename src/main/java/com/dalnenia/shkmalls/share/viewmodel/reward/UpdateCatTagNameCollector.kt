/*
 * Passes UpdateRewardCatTagName inputs from an untyped stream to a typed downstream collector; all
 * other values, including null, end in the empty else branch.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.FlowCollector

class UpdateCatTagNameCollector(private val downstream: FlowCollector<RewardListViewModel.RewardListInput.UpdateRewardCatTagName>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is RewardListViewModel.RewardListInput.UpdateRewardCatTagName ->  {
                downstream.emit(value)
            }
            else -> {}
        }
    }
}
