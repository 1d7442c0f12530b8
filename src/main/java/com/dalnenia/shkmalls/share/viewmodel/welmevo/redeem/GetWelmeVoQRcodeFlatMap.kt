/*
 * Turns each GetWelmeVoQRcode input into one run of GetWelmeVoQRcodeSource, wrapped in start,
 * error and completion handlers built on the same view model, and forwards its emissions to the
 * caller's collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem

import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModel.RedeemWelmeVoViewModelInput.GetWelmeVoQRcode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetWelmeVoQRcodeFlatMap (private val impl: RedeemWelmeVoViewModelImpl) {
    /**
     * The input itself is never read, and because catch sits before onCompletion, the completion
     * handler runs after any error that catch has handled.
     */
    suspend operator fun invoke (collector: FlowCollector<Unit>, input: GetWelmeVoQRcode) = collector.emitAll(
        flow(GetWelmeVoQRcodeSource(impl))
            .onStart(GetWelmeVoQRcodeStart(impl))
            .catch(GetWelmeVoQRcodeError(impl))
            .onCompletion(GetWelmeVoQRcodeCompletion(impl))
    )
}
