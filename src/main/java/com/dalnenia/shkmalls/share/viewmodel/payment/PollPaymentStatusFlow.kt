/*
 * Runs the payment status polling of ConfirmPaymentViewModelImpl as a cold flow and forwards each
 * value to the given collector. The end of polling and any failure are routed back to the view
 * model.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

internal class PollPaymentStatusFlow(
    private val impl: ConfirmPaymentViewModelImpl
) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Any?>,
        input: ConfirmPaymentViewModel.ConfirmPaymentInput.PollPaymentStatus
    ) {
        // Polling flow, with its completion and its errors handled by the view model
        flowCollector.emitAll(
            flow<Any?> {
                // onCompletion comes before catch, so the completion hook sees a failure as its
                // cause before catch stops that failure from reaching the outer collector.
                impl.pollPaymentStatus(this)
            }.onCompletion { cause ->
                impl.onPollPaymentStatusCompletion(this, cause)
            }.catch { error ->
                impl.onPollPaymentStatusError(this, error)
            }
        )
    }
}
