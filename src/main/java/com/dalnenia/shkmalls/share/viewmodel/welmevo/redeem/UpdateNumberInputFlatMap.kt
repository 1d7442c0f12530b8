/*
 * Maps each UpdateNumberInput to a validation run, sends its success signal to
 * UpdateNumberInputOnEach and routes any thrown exception to UpdateNumberInputOnError.
 */
package com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem

import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModel.RedeemWelmeVoViewModelInput.UpdateNumberInput
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class UpdateNumberInputFlatMap (private val impl: RedeemWelmeVoViewModelImpl) {
    /**
     * Because onEach comes before catch, an exception thrown by the success handler is also caught
     * there.
     */
    suspend operator fun invoke (collector: FlowCollector<Unit>, input: UpdateNumberInput) = collector.emitAll(
        flow(UpdateNumberInputValidator(impl, input))
            .onEach(UpdateNumberInputOnEach(impl))
            .catch(UpdateNumberInputOnError(impl))
    )
}
