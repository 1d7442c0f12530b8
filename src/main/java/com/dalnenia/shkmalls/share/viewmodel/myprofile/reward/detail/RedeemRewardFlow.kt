/*
 * Turns one RedeemReward input into a flow built from the view model's redeem source and forwards
 * its values into the caller's collector, suspending until that flow ends.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

/**
 * Runs the redeem job for [it] and forwards everything it emits to [collector].
 */
suspend fun redeemRewardFlatMap(collector: FlowCollector<Any?>, it: MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelInput.RedeemReward, impl: MyRewardScanQRCodeViewModelImpl) {
    collector.emitAll(
        flow(impl.redeemRewardSource(it))
            .catch {
                // An exception thrown by the source goes to redeemRewardCatch rather than failing
                // the caller's flow.
                impl.redeemRewardCatch(it)
            }
            .onCompletion {
                // Runs once the source ends, whether it finishes normally, after a caught error,
                // or on cancellation.
                impl.redeemRewardCompletion()
            }
    )
}
