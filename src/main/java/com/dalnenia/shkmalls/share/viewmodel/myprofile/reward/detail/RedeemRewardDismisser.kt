/*
 * Ends the redeem loading phase by clearing the shared loading flag, then emitting a dismiss event
 * to loading observers.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail

import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModel.RewardScanQRCodeLoading.LoadingDismiss

internal suspend fun MyRewardScanQRCodeViewModelImpl.dismissRedeemRewardLoading() {
    logic.state.isLoading = false
    _uiLoading.emit(LoadingDismiss)
}
