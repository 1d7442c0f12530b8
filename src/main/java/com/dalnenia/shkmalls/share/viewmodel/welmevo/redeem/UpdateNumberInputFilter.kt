/*
 * Narrows the view model's input stream to UpdateNumberInput events and silently drops every other
 * input type, so each collection re-collects the upstream flow.
 */
package com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem

import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModel.RedeemWelmeVoViewModelInput
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModel.RedeemWelmeVoViewModelInput.UpdateNumberInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateNumberInputFilter constructor(
    private val upstream: Flow<RedeemWelmeVoViewModelInput>
) : Flow<UpdateNumberInput> {
    /**
     * Collection runs in the caller's coroutine and ends when upstream ends; upstream exceptions
     * reach the collector unchanged.
     */
    override suspend fun collect(collector: FlowCollector<UpdateNumberInput>) = upstream.collect { value ->
        if (value is UpdateNumberInput) {
            collector.emit(value)
        }
    }
}
