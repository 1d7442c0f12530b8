/*
 * Redeems a reward's QR code through the view model's logic and emits the resulting OutputResult
 * into the receiving collector, for use inside a flow builder.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail

import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelInput.RedeemReward
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<OutputResult<Unit>>.emitRedeemResult(
    impl: MyRewardScanQRCodeViewModelImpl,
    reward: RedeemReward
) {
    emit(impl.logic.redeemReward(reward.qrCode))
}
