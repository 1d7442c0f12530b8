/*
 * Serves as the scan callback. Blank text is ignored. With no reward id, the text becomes a
 * RedeemReward input. Otherwise a coroutine in the supplied scope runs NavigateToScannerCoroutines
 * with the id and the text as coupon code.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail.qrScanner

import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModelImpl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class QrResultHandler(
    private val rewardId: String?,
    private val viewModel: MyRewardScanQRCodeViewModel,
    private val coroutineScope: CoroutineScope
) : (String) -> Unit {
    override fun invoke(result: String) {
        if (result.isBlank()) return
        if (rewardId == null) {
            (viewModel as MyRewardScanQRCodeViewModelImpl).createInput(
                MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelInput.RedeemReward(result)
            )
        } else {
            coroutineScope.launch(
                block = NavigateToScannerCoroutines(
                    rewardId = rewardId,
                    couponCode = result
                )
            )
        }
    }
}
