/*
 * Declares the parking payment view model contract: a readiness StateFlow plus sealed navigation,
 * input and loading types that extend the base payment hierarchies. A default-card fetch is queued
 * as soon as any instance is constructed.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import app.parking.StartWeChatPaymentResponse
import kotlinx.coroutines.flow.StateFlow

abstract class ParkingPaymentViewModel: BasePaymentViewModelImpl() {

    init {
        // This runs before any subclass property initializers, so subclass state is not yet set
        // when the input is created.
        createInput(BasePaymentInput.FetchDefaultCard)
    }

    abstract val isReadyToConfirmPayment: StateFlow<Boolean>

    sealed interface ParkingPaymentNavigation: BasePaymentNavigation {

        object PaymentFail : ParkingPaymentNavigation

        data class PaymentSuccess(val gracePeriodTime: Int) : ParkingPaymentNavigation

        data class WeChatPayment(
            val startWeChatPaymentResponse: StartWeChatPaymentResponse
        ) : ParkingPaymentNavigation

    }

    sealed interface ParkingPaymentInput: BasePaymentInput {
        data class InitParkingPayment(
            val createSessionResponseGsonStr: String
        ) : ParkingPaymentInput

        object CheckWeChatPaymentStatus : ParkingPaymentInput
    }

    sealed interface ParkingPaymentLoading: BasePaymentLoading {
        object ButtonLoadingShow : ParkingPaymentLoading

        object ButtonLoadingDismiss : ParkingPaymentLoading

    }


}
