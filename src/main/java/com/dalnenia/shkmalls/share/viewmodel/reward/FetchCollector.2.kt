/*
 * Forwards only Fetch inputs from an untyped stream to a typed downstream collector, waiting for
 * each downstream emit to finish.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.FlowCollector

class FetchCollector(private val downstream: FlowCollector<RewardListViewModel.RewardListInput.Fetch>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null and non-Fetch values are skipped.
        when (value) {
            is RewardListViewModel.RewardListInput.Fetch ->  {
                downstream.emit(value)
            }
            else -> {}
        }
    }
}
