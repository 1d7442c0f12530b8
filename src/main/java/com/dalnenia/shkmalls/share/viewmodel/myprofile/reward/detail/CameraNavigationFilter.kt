/*
 * Narrows a flow of optional screen inputs to those that open the camera-access dialog; each
 * collection runs the upstream through a new filtering collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail

import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelInput
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelInput.NativeDialogCameraAccessScreenOpen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CameraNavigationFilter(
    private val upstream: Flow<RewardScanQRCodeViewModelInput?>
) : Flow<NativeDialogCameraAccessScreenOpen> {

    override suspend fun collect(collector: FlowCollector<NativeDialogCameraAccessScreenOpen>) {
        // The downstream type can be non-null because the collector's type check lets no null
        // through.
        upstream.collect(CameraNavigationFilterCollector(collector))
    }
}
