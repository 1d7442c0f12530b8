/*
 * Selects native camera-access dialog OK clicks out of a flow of mixed inputs and re-emits them
 * unchanged.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NativeDialogCameraAccessClickOkFilter(
    private val upstream: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) = upstream.collect {
        // Matching values are re-emitted as the same instance and in upstream order.
        if (it is MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelInput.NativeDialogCameraAccessClickOk)
            collector.emit(it)
    }
}
