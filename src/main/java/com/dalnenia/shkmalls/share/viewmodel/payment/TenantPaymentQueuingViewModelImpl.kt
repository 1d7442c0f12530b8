/*
 * Drives a payment queue from two pipelines that start when the object is built, each taking one
 * input type from the shared input stream, dropping null results and running its fetch on the IO
 * dispatcher within the holder's scope. A transaction poll fetches a queuing result for a type. A
 * successful UnionPay result starts a status poll for its order, which then navigates to the
 * payment result.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import com.dalnenia.shkmalls.share.extension.flatMapLatestScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.payment.PaymentStatusQueuingResult
import com.dalnenia.shkmalls.share.logic.payment.PaymentTransactionQueuingResult
import com.dalnenia.shkmalls.share.logic.tenant.TenantQueuingLogic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject

class TenantPaymentQueuingViewModelImpl : TenantPaymentQueuingViewModel() {
    private val logic: TenantQueuingLogic by inject()

    /**
     * A PollingTransaction input passes through throttleFirst(1000) before its fetch runs.
     */
    private val _pollingTransactionJob: Job = inputEvents
        .filterIsInstance<TenantPaymentQueueingInput.PollingTransaction>()
        .throttleFirst(1000)
        .flatMapLatestScope(onError = {
            emit(it)
        }) {
            flow { emit(logic.fetchQueuingResult(it.type)) }
        }
        .filterNotNull()
        .onEach {
            when (it) {
                is PaymentTransactionQueuingResult.UnionPay -> {
                    if (it.isSuccess) {
                        // This branch does not navigate; the order id goes back through the inputs
                        // and is picked up by the status pipeline below.
                        createInput(TenantPaymentQueueingInput.PollingPaymentStatus(it.orderId))
                    } else {
                        navigate(
                            TenantPaymentQueueingNavigation.PaymentResult(PaymentStatusQueuingResult.Failure)
                        )
                    }
                }

                else -> {
                    // Any result that is not UnionPay is passed whole to the payment initiation
                    // navigation.
                    navigate(
                        TenantPaymentQueueingNavigation.InitiatePayment(it)
                    )
                }
            }
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder.coroutineScope)

    private val _pollingPaymentStatusJob: Job = inputEvents
        .filterIsInstance<TenantPaymentQueueingInput.PollingPaymentStatus>()
        .throttleFirst(1000)
        .flatMapLatestScope(onError = {
            emit(it)
        }) {
            flow { emit(logic.fetchPaymentStatus(it.orderId)) }
        }
        .filterNotNull()
        .onEach {
            // Every non-null status, success or failure, goes to the result screen.
            navigate(
                TenantPaymentQueueingNavigation.PaymentResult(it)
            )
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder.coroutineScope)
}
