/*
 * Pushes a created input into the view model's inputs flow, suspending until that flow's emit
 * returns.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail

import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelInput

internal suspend fun MyRewardScanQRCodeViewModelImpl.emitCreatedInput(
    input: RewardScanQRCodeViewModelInput
) {
    inputs.emit(input)
}
