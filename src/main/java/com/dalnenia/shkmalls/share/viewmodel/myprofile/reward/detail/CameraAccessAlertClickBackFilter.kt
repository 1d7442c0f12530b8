/*
 * Narrows an untyped input flow to just the camera-access-alert back-click events and drops every
 * other value.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CameraAccessAlertClickBackFilter(
    private val upstream: Flow<Any>
) : Flow<Any> {
    /**
     * Each collect call starts a fresh upstream collection, and nothing is buffered or shared
     * between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Any>) = upstream.collect {
        if (it is MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelInput.CameraAccessAlertClickBack)
            collector.emit(it)
    }
}
