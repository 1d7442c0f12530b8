/*
 * Keeps only native camera-access dialog "not allow" results from an upstream flow and ignores all
 * other inputs.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NativeDialogCameraAccessNotAllowFilter(
    private val upstream: Flow<Any>
) : Flow<Any> {
    /**
     * Nothing runs until collect is called, and each call collects the upstream again.
     */
    override suspend fun collect(collector: FlowCollector<Any>) = upstream.collect {
        if (it is MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelInput.NativeDialogCameraAccessNotAllow)
            collector.emit(it)
    }
}
