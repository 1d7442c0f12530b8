/*
 * Drops every upstream input except camera-access dialog openings, which it hands on unchanged, so
 * downstream can use a non-null type.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail

import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelInput
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelInput.NativeDialogCameraAccessScreenOpen
import kotlinx.coroutines.flow.FlowCollector

// Forwards only camera-access dialog inputs downstream.
internal class CameraNavigationFilterCollector(
    private val downstream: FlowCollector<NativeDialogCameraAccessScreenOpen>
) : FlowCollector<RewardScanQRCodeViewModelInput?> {

    override suspend fun emit(value: RewardScanQRCodeViewModelInput?) {
        // Null and all other inputs fail this check and are skipped, so only matches reach the
        // downstream emit.
        if (value is NativeDialogCameraAccessScreenOpen) {
            downstream.emit(value)
        }
    }
}
