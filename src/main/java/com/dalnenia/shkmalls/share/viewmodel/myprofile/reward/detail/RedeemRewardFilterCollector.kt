/*
 * Acts as the per-collection filter for RedeemRewardFilterFlow: each incoming value is
 * type-checked and only matching ones are passed on.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only [MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelInput.RedeemReward] values on to [downstream].
 */
class RedeemRewardFilterCollector<T>(private val downstream: FlowCollector<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Other values, including null, are dropped without error.
        if (value is MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelInput.RedeemReward) {
            downstream.emit(value)
        }
    }
}
