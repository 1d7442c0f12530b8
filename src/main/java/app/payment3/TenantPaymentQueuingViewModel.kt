/*
 * Runs two polling pipelines on the shared inputChannel, built in init and launched in scope on
 * dispatcher(). PollingTransaction inputs pass through sampleEvery(1000L) and queryTransaction,
 * then either send a follow-up status request or navigate. PollingPaymentStatus inputs pass
 * through queryPaymentStatus, and each result navigates to PaymentResult. The nested flow and
 * collector pairs do the type filtering.
 */
package app.payment3

import app.di.inject
import app.flow.Flow
import app.flow.FlowCollector
import app.flow.FlowCollector2
import app.flow.filterNotNull
import app.flow.flowOn
import app.flow.launchIn
import app.flow.onEach
import app.payment.ResultStatus
import app.payment.core.PaymentUseCase

class TenantPaymentQueuingViewModel : PaymentActionViewModel() {
    private val paymentUseCase: Lazy<PaymentUseCase> = inject()

    init {
        // Errors in this chain go to onError, and filterNotNull drops null query results before
        // the when below.
        TenantPaymentQueuingTransactionFlow(inputChannel).sampleEvery(1000L).onCatch {
            onError(it)
        }.catchAndHandle { request ->
            paymentUseCase.value.queryTransaction(request.type)
        }.filterNotNull().let { flow ->
            flow.onEach { request ->
                when (request) {
                    is UnionPayRequest -> {
                        // A successful UnionPayRequest sends a PollingPaymentStatus for its
                        // orderId through sendInput, which is the event type the second pipeline
                        // accepts.
                        if (request.isSuccess) {
                            sendInput(PollingPaymentStatus(request.orderId))
                        } else {
                            navigate(PaymentResult(ResultStatus.Failure))
                        }
                    }

                    else -> {
                        // Any other non-null result is wrapped in InitiatePayment.
                        navigate(InitiatePayment(request))
                    }
                }
            }.run {
                flowOn(dispatcher()).launchIn(scope)
            }
        }
        // This chain has no filterNotNull, so each status that catchAndHandle emits becomes a
        // PaymentResult.
        TenantPaymentStatusFlow(inputChannel).sampleEvery(1000L).onCatch {
            onError(it)
        }.catchAndHandle { request ->
            paymentUseCase.value.queryPaymentStatus(request.orderId)
        }.let { flow ->
            flow.onEach { resultStatus ->
                navigate(PaymentResult(resultStatus))
            }.run {
                flowOn(dispatcher()).launchIn(scope)
            }
        }
    }

    /**
     * Wraps every downstream collector in the filter below before collecting the source.
     */
    class TenantPaymentQueuingTransactionFlow(private val source: FlowCollector2) : Flow {
        override suspend fun collect(collector: FlowCollector) {
            source.collect(TransactionFlowCollector(collector))
        }
    }

    /**
     * Drops every value that is not a PollingTransaction, so the first pipeline only sees that
     * type.
     */
    class TransactionFlowCollector(private val collector: FlowCollector) : FlowCollector {
        override suspend fun emit(value: Any) {
            if (value is PollingTransaction) collector.emit(value)
        }
    }

    class TenantPaymentStatusFlow(private val source: FlowCollector2) : Flow {
        override suspend fun collect(collector: FlowCollector) {
            source.collect(PaymentStatusFlowCollector(collector))
        }
    }

    class PaymentStatusFlowCollector(private val collector: FlowCollector) : FlowCollector {
        override suspend fun emit(value: Any) {
            if (value is PollingPaymentStatus) collector.emit(value)
        }
    }

}
