package com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem

import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModel.RedeemWelmeVoViewModelInput
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModel.RedeemWelmeVoViewModelInput.GetWelmeVoQRcode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Narrows the input stream to GetWelmeVoQRcode events. Every other input type is dropped
 * without error.
 */
class GetWelmeVoQRcodeFilter constructor(
    private val upstream: Flow<RedeemWelmeVoViewModelInput>
) : Flow<GetWelmeVoQRcode> {
    /**
     * Each collection of this flow starts a separate collection of upstream.
     */
    override suspend fun collect(collector: FlowCollector<GetWelmeVoQRcode>) = upstream.collect { value ->
        if (value is GetWelmeVoQRcode) {
            collector.emit(value)
        }
    }
}
