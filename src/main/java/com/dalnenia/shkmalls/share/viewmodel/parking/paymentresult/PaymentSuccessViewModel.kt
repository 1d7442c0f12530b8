/*
 * Declares the contract for the payment-success screen model: a navigation stream, an observable
 * grace period and the events the screen sends, with ParkingStatus as its only destination.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.paymentresult

import parking.ParkingPaymentType
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class PaymentSuccessViewModel : BaseKMMViewModel() {

    abstract val navigate: Flow<PaymentSuccessNavigation>

    /**
     * Nullable, so observers must handle the case where no value is held.
     */
    abstract val gracePeriodTime: StateFlow<Int?>

    sealed interface PaymentSuccessInput : Input.Event {
        object Ok : PaymentSuccessInput
        data class InitData (
            val gracePeriodTime: Int
        ) : PaymentSuccessInput
        // Carries device support for biometrics and the outcome of the check as two separate
        // flags.
        data class BiometricAuthentication (
            val isBiometricSupported: Boolean,
            val isBiometricAuthenticated: Boolean
        ) : PaymentSuccessInput
        data class PaymentType(
            val type: ParkingPaymentType
        ) : PaymentSuccessInput
    }

    sealed interface PaymentSuccessNavigation : Input.Navigation {
        object ParkingStatus : PaymentSuccessNavigation
    }
}
