/*
 * Filters a mixed input flow so downstream collectors see only camera-access-alert screen-open
 * values.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CameraAccessAlertScreenOpenFilter(
    private val upstream: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) = upstream.collect {
        // Values of any other type are dropped without error, so an upstream that never sends this
        // type gives an empty flow.
        if (it is MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelInput.CameraAccessAlertScreenOpen)
            collector.emit(it)
    }
}
