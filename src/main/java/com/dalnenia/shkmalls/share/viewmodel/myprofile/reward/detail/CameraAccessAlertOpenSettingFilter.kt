/*
 * Passes through only the open-settings click values of the scan input type from an upstream flow
 * of mixed inputs, and discards the rest.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CameraAccessAlertOpenSettingFilter(
    private val upstream: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) = upstream.collect {
        if (it is MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelInput.CameraAccessAlertOpenSetting)
            // The emit runs inside the upstream's collect block, so the upstream is suspended
            // until the downstream collector finishes handling the event.
            collector.emit(it)
    }
}
