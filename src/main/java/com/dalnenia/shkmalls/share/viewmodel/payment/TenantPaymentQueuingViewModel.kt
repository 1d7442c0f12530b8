/*
 * Binds the payment-queuing input and navigation types to the generic bridge base class as its
 * type arguments. The open class adds no members of its own, so all handling lives in the base
 * class or a subclass. Polling inputs and initiate-payment navigation are declared here as nested
 * types.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.logic.payment.PaymentStatusQueuingResult
import com.dalnenia.shkmalls.share.logic.payment.PaymentTransactionQueuingResult
import com.dalnenia.shkmalls.share.logic.payment.PaymentTransactionType
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel

open class TenantPaymentQueuingViewModel : BaseKMMBridgeViewModel<TenantPaymentQueuingViewModel.TenantPaymentQueueingInput,
        TenantPaymentQueuingViewModel.TenantPaymentQueueingNavigation>() {
    //**********************************************************************************************
    //  INPUT
    //**********************************************************************************************

    interface TenantPaymentQueueingInput : Input.Event {
        data class InitiatePaymentResult(val isPaid: Boolean) : TenantPaymentQueueingInput
        /**
         * Selects which kind of transaction to poll by its PaymentTransactionType.
         */
        data class PollingTransaction(val type: PaymentTransactionType) : TenantPaymentQueueingInput
        /**
         * Polls the status of one order, keyed by its String id.
         */
        data class PollingPaymentStatus(val orderId: String) : TenantPaymentQueueingInput
    }

    //**********************************************************************************************
    //  NAVIGATION
    //**********************************************************************************************

    interface TenantPaymentQueueingNavigation : Input.Navigation {
        data class InitiatePayment(val type: PaymentTransactionQueuingResult) : TenantPaymentQueueingNavigation
        /**
         * Passes the polled status result on as a navigation event.
         */
        data class PaymentResult(val status: PaymentStatusQueuingResult) : TenantPaymentQueueingNavigation
    }
}
