/*
 * Turns a failed redeem into an error on the view model's errors flow, reading the reward from the
 * logic's shared state to describe a server rejection.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail

import com.dalnenia.shkmalls.share.extension.formatDate
import com.dalnenia.shkmalls.share.helper.firebase.MyProfileEvent
import com.dalnenia.shkmalls.share.logic.myreward.MyRewardScanQRCodeLogic
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModel.RewardScanQRCodeError
import errorhandling.toOutputError

// Server-side scan failures are tracked and reported with the server's message; anything else is mapped generically.
internal suspend fun MyRewardScanQRCodeViewModelImpl.handleRedeemRewardError(cause: Throwable) {
    if (cause is MyRewardScanQRCodeLogic.RewardScanQRCodeLogicException.ScanFailByServer) {
        // The reward may be null; each field then falls back to an empty string instead of
        // failing, as does a reward with no expiry date.
        val reward = logic.state.reward
        val rewardName = reward?.title.orEmpty()
        val expiryDate = reward?.expireDate?.formatDate().orEmpty()
        val pickUpLocation = reward?.location.orEmpty()
        // The analytics event is sent before the error is emitted, and isOnlyOnShkMalls is always
        // false for this failure.
        sendEvent(
            MyProfileEvent.CollectRewardsFailScreenOpen(
                rewardName = rewardName,
                expiryDate = expiryDate,
                pickUpLocation = pickUpLocation,
                isOnlyOnShkMalls = false
            )
        )
        errors.emit(
            RewardScanQRCodeError.ScanFailError(
                throwMsg = cause.errorMessage
            )
        )
    } else {
        // Other failures, including other logic exceptions, are converted with the redeemReward
        // context, the screen name and the errorMapper.
        errors.emit(
            cause.toOutputError(
                context = "redeemReward",
                screenName = screenName,
                errorMapper = errorMapper
            )
        )
    }
}
