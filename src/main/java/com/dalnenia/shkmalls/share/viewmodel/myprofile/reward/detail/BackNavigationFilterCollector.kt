/*
 * Filters values during an upstream collection, passing Back navigations on and dropping every
 * other value, including null.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail

import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelNavigation
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelNavigation.Back
import kotlinx.coroutines.flow.FlowCollector

// Forwards only Back navigations downstream.
internal class BackNavigationFilterCollector(
    private val downstream: FlowCollector<Back?>
) : FlowCollector<RewardScanQRCodeViewModelNavigation?> {

    override suspend fun emit(value: RewardScanQRCodeViewModelNavigation?) {
        // The is check fails for null, so although downstream accepts Back?, it only ever receives
        // non-null Back values.
        if (value is Back) {
            downstream.emit(value)
        }
    }
}
