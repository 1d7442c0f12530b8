/*
 * Narrows a stream of inputs to LoadMoreReward values and silently drops every other value.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.detail

import kotlinx.coroutines.flow.FlowCollector

class LoadMoreRewardFilterCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Pass on only LoadMoreReward inputs
        if (value is ShopDetailViewModel.ShopDetailInput.LoadMoreReward) {
            // The forward runs in the emitter's coroutine.
            downstream.emit(value)
        }
    }
}
