/*
 * Declares the abstract contract for a payment QR code screen. The view sends Fetch with the
 * conversion values and reads welmeVo and qrCodeContent for display. It collects navigate to go
 * back or route to success or failure, and collects error for failures.
 */
package com.dalnenia.shkmalls.share.viewmodel.welmevo.payment

import com.dalnenia.shkmalls.share.data.abstract_.Output
import app.points.FailReason
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class PaymentQRcodeViewModel : BaseKMMViewModel() {

    sealed interface PaymentQRcodeViewModelInput : Input.Event {
        /**
         * Carries the same four values as
         * RedeemWelmeVoViewModelNavigation.WelmeVoPaymentQRcode, whose expireTime field
         * corresponds to expiryTime here.
         */
        data class Fetch(val convertId: String, val qrCodeContent: String, val welmeVo: Int, val expiryTime: Int) : PaymentQRcodeViewModelInput
    }

    /**
     * Destinations emitted on navigate; PaymentSuccess carries the welmeVo amount and PaymentFail
     * carries a FailReason.
     */
    sealed interface PaymentQRcodeViewModelNavigation: Input.Navigation {
        object Back : PaymentQRcodeViewModelNavigation
        data class PaymentSuccess(val welmeVo: Int) : PaymentQRcodeViewModelNavigation
        data class PaymentFail(val failReason: FailReason) : PaymentQRcodeViewModelNavigation
    }

    abstract val welmeVo : StateFlow<Int>
    abstract val navigate: Flow<PaymentQRcodeViewModelNavigation>
    /**
     * Typed as MutableSharedFlow rather than a read-only flow, so any holder of this type can also
     * emit errors into it.
     */
    abstract val error: MutableSharedFlow<Output.Error>
    abstract val qrCodeContent: String
}
