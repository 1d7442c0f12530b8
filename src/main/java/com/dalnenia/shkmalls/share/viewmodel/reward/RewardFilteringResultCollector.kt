/*
 * Lets RewardFilteringResult inputs through to a typed downstream collector and discards every
 * other value, null included, without throwing.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.FlowCollector

class RewardFilteringResultCollector(private val downstream: FlowCollector<RewardListViewModel.RewardListInput.RewardFilteringResult>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The is branch smart-casts the value, so downstream.emit gets the narrowed type.
        when (value) {
            is RewardListViewModel.RewardListInput.RewardFilteringResult ->  {
                downstream.emit(value)
            }
            else -> {}
        }
    }
}
