/*
 * Sends a navigation into the view model's navigations flow, suspending as long as that emit does.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail

import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelNavigation

internal suspend fun MyRewardScanQRCodeViewModelImpl.emitNavigation(
    navigation: RewardScanQRCodeViewModelNavigation
) {
    navigations.emit(navigation)
}
