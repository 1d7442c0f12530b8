/*
 * Base for payment confirmation flows: a subclass confirms the payment, then the shared poller
 * asks the injected repository for its status. requestId must be set before pollingPaymentStatus
 * runs, since each poll query reads it. A SUCCESS status hands off to the subclass's
 * onPaymentSuccess, FAIL and running out of time map to fixed responses, and other outcomes raise
 * a frontend exception. PaymentException gathers payment failures as singleton cases.
 */
package com.dalnenia.shkmalls.share.logic.payment

import com.dalnenia.shkmalls.share.data.errors.frontend.PaymentSectionErrorCode
import com.dalnenia.shkmalls.share.data.payment.CredentialsType
import com.dalnenia.shkmalls.share.data.payment.InitPaymentResponse
import com.dalnenia.shkmalls.share.data.payment.PaymentMethodType
import com.dalnenia.shkmalls.share.data.payment.PollingPaymentStatusResponse
import com.dalnenia.shkmalls.share.PollPaymentQuery
import com.dalnenia.shkmalls.share.repository.PaymentRepository
import com.dalnenia.shkmalls.share.type.GqlPaymentTxStatus
import errors.MissingDataException as FrontendException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseConfirmPayment : KoinComponent {

    /**
     * Resolved lazily through Koin on first access, so a PaymentRepository must be registered
     * before any poll runs.
     */
    val paymentRepository: PaymentRepository by inject()

    // The payment request that pollingPaymentStatus asks about; a payment sets it before it polls.
    lateinit var requestId: String

    abstract suspend fun confirmPayment(
        credentialsType: CredentialsType,
        paymentMethodType: PaymentMethodType,
        requestId: String,
        password: String?
    ): InitPaymentResponse

    /**
     * Called by pollingPaymentStatus only when the status reaches SUCCESS; its return value
     * becomes the poll's result.
     */
    abstract suspend fun onPaymentSuccess(): PollingPaymentStatusResponse

    // Polls the payment status until it leaves PENDING; gives Timeout if that takes longer than timeoutMillis.
    open suspend fun pollingPaymentStatus(
        timeoutMillis: Long = 5000L,
        delayMillis: Long = 1000L
    ): PollingPaymentStatusResponse {
        // withTimeoutOrNull cancels the loop after timeoutMillis and yields null, which the elvis
        // below turns into Timeout; with the defaults, about five queries fit.
        return withTimeoutOrNull(timeoutMillis) {
            var status: GqlPaymentTxStatus
            do {
                val response = paymentRepository.sendQuery(PollPaymentQuery(requestId))
                // Missing data at any level raises StateNotFoundErrorCode at once instead of
                // retrying.
                status = response.data?.payment?.pollPaymentTx?.status
                    ?: throw FrontendException(
                        "null status",
                        PaymentSectionErrorCode.PollingPaymentStatusError.StateNotFoundErrorCode
                    )
                // The wait follows every query, the last one included, so a finished status is
                // still held for delayMillis before it is mapped.
                delay(delayMillis)
            } while (status == GqlPaymentTxStatus.PENDING)
            when (status) {
                GqlPaymentTxStatus.FAIL -> PollingPaymentStatusResponse.Fail
                GqlPaymentTxStatus.SUCCESS -> onPaymentSuccess()
                GqlPaymentTxStatus.PENDING -> throw FrontendException(
                    "Pending status should go time out",
                    PaymentSectionErrorCode.PollingPaymentStatusError.TimeOutErrorCode
                )
                GqlPaymentTxStatus.UNKNOWN__ -> throw FrontendException(
                    "Unknown status",
                    PaymentSectionErrorCode.PollingPaymentStatusError.UnknownStateErrorCode
                )
                GqlPaymentTxStatus.APPROVED -> TODO()
            }
        } ?: PollingPaymentStatusResponse.Timeout
    }

    companion object {
        /**
         * Singleton cases that callers can match with when; none is thrown in this class.
         */
        sealed class PaymentException : Exception() {
            object AuthenticateFail : PaymentException()
            object NotFulfillRedemptionRequirement : PaymentException()
            object MemberPointNotEnough : PaymentException()
            object InsufficientInventory : PaymentException()
            object InvalidPassword : PaymentException()
            object InvalidPasswordMultipleTimes : PaymentException()
        }
    }
}
