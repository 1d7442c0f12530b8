/*
 * Forwards only error-dialog OK clicks from an upstream flow of any values and skips everything
 * else.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickErrorDialogOkFilter(
    private val upstream: Flow<Any>
) : Flow<Any> {
    /**
     * Upstream completion and exceptions reach the caller unchanged, because collect simply
     * delegates to the upstream.
     */
    override suspend fun collect(collector: FlowCollector<Any>) = upstream.collect {
        if (it is MyRewardScanQRCodeViewModel.RewardScanQRCodeViewModelInput.ClickErrorDialogOk)
            collector.emit(it)
    }
}
