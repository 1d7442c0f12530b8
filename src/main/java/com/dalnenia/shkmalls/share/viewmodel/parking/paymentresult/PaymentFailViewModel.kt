/*
 * Defines the contract for the payment-failure screen model: a stream of navigation targets for
 * the UI to collect, plus the two user events and two destinations it uses.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.paymentresult

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow

abstract class PaymentFailViewModel : BaseKMMViewModel() {

    abstract val navigate: Flow<PaymentFailNavigation>

    sealed interface PaymentFailInput : Input.Event {
        object Retry : PaymentFailInput
        object Back : PaymentFailInput
    }

    /**
     * Destinations emitted on navigate; being sealed, they let a collector handle both cases
     * exhaustively in a when.
     */
    sealed interface PaymentFailNavigation : Input.Navigation {
        object ParkingPayment : PaymentFailNavigation
        object ParkingStatus : PaymentFailNavigation
    }
}
