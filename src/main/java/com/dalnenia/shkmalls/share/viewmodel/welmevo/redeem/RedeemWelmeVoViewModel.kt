/*
 * Declares the abstract contract for a screen that turns a point balance into welmeVo. The view
 * sends number input, info taps and QR code requests, and observes the balance, the entered and
 * equivalent amounts, and the loading and warning states. It emits navigation to a payment QR code
 * screen, an in-app browser or back, plus a separate error stream.
 */
package com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem

import analytics.EntranceSource
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class RedeemWelmeVoViewModel(entrance: String): BaseKMMViewModel(), EntranceSource {
    /**
     * Left unsealed, unlike RedeemOutput and RedeemLoading, so input events can be implemented
     * outside this file.
     */
    interface RedeemWelmeVoViewModelInput : Input.Event {
        data class UpdateNumberInput(val inputValue: Int) : RedeemWelmeVoViewModelInput
        object ClickInfo : RedeemWelmeVoViewModelInput
        object GetWelmeVoQRcode : RedeemWelmeVoViewModelInput
    }

    interface RedeemWelmeVoViewModelNavigation: Input.Navigation {
        object Back : RedeemWelmeVoViewModelNavigation
        data class WelmeVoPaymentQRcode(val convertId: String, val qrCodeContent: String, val welmeVo: Int, val expireTime: Int) : RedeemWelmeVoViewModelNavigation
        data class InAppBrowser(val url: String): RedeemWelmeVoViewModelNavigation
    }

    sealed interface RedeemOutput : Output.Error {
        /**
         * Each warning passes its message to the base constructor and also keeps it as its own
         * property, so data class equality and copy include it.
         */
        sealed class RedeemWarning(message: String): RedeemOutput {
            data class IsLessThan10(val message: String) : RedeemWarning(message)
            data class IsInsufficientPoint(val message: String) : RedeemWarning(message)
        }
    }

    sealed interface RedeemLoading : Output.Loading {
        /**
         * 1. Show loading only block user access all app's page
         */
        object BlockLoadingShow: RedeemLoading

        /**
         * 2. Dismiss loading only block user access all app's page
         */
        object BlockLoadingDismiss: RedeemLoading

        /**
         * 3. Show button loading
         */
        object ButtonLoadingShow: RedeemLoading

        /**
         * 4. Dismiss button loading and allow user tap button
         */
        object ButtonLoadingDismiss: RedeemLoading
    }

    /**
     * Null means no loading state is set; the four objects pair show and dismiss for blocking
     * loading and button loading.
     */
    abstract val loading: StateFlow<RedeemLoading?>
    abstract val warning: StateFlow<RedeemOutput.RedeemWarning?>

    abstract val pointBalance : StateFlow<Int>
    /**
     * Nullable, so an empty entry can be told apart from an entry of zero.
     */
    abstract val inputWelmeVo : StateFlow<Int?>
    abstract val equivalentWelmeVo : StateFlow<Int>
    /**
     * Typed Long, while the welmeVo amounts and balance beside it are Int.
     */
    abstract val inputEquivalentPoint : StateFlow<Long>
    abstract val navigate: Flow<RedeemWelmeVoViewModelNavigation>
    /**
     * Read-only here, whereas the payment screen exposes its error stream as a MutableSharedFlow.
     */
    abstract val error: SharedFlow<Output.Error>
}
