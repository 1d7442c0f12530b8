/*
 * Filters an untyped value stream down to Back inputs, handing each match to a typed downstream
 * collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.FlowCollector

class BackCollector(private val downstream: FlowCollector<RewardListViewModel.RewardListInput.Back>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Anything that is not a Back, null included, is ignored.
        when (value) {
            is RewardListViewModel.RewardListInput.Back ->  {
                downstream.emit(value)
            }
            else -> {}
        }
    }
}
