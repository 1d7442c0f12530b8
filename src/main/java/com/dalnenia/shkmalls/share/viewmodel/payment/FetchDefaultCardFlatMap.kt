/*
 * Turns one FetchDefaultCard input into the outputs of the view model's default-card flow,
 * relaying them to the given collector until that flow ends.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

class FetchDefaultCardFlatMap(private val impl: BasePaymentViewModelImpl) {

    suspend operator fun invoke(
        collector: FlowCollector<BasePaymentViewModel.BasePaymentOutput>,
        value: BasePaymentViewModel.BasePaymentInput.FetchDefaultCard
    ) = collector.emitAll(
        flow<BasePaymentViewModel.BasePaymentOutput> { emitAll(impl.getDefaultCardFlow()) }
            .catch { error -> impl.handleDefaultCardError(error) }
            .onCompletion { impl.onDefaultCardCompleted() }
    )
}
