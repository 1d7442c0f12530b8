/*
 * Declares the closed sets of payment-screen events, navigation targets and loading signals for
 * subclasses of this view model. Because each set is sealed, a `when` over one of them can be
 * exhaustive without an else branch.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.data.abstract_.Output.Loading
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel

abstract class BasePaymentViewModel : BaseKMMViewModel() {
    sealed interface BasePaymentInput : Event {
        object Back : BasePaymentInput
        /**
         * Omitting the flag yields true, so WeChat Pay stays enabled unless a caller passes false.
         */
        data class ClickSelectPaymentMethod(val isEnableWeChatPayment: Boolean = true) : BasePaymentInput
        object ClickConfirmPayment : BasePaymentInput
        object SelectWeChatPay : BasePaymentInput
        object FetchDefaultCard : BasePaymentInput
        data class SelectCard(val id: Int) : BasePaymentInput
    }

    sealed interface BasePaymentNavigation : Navigation {
        object Back : BasePaymentNavigation
        /**
         * The id is nullable, so this target can be built when no card is selected.
         */
        data class SelectPaymentMethod(val selectedCardId: Int?) : BasePaymentNavigation
        object ConfirmPayment : BasePaymentNavigation
    }

    /**
     * Show and dismiss are separate singletons, compared by identity.
     */
    sealed interface BasePaymentLoading : Loading {
        object LoadingShow : BasePaymentLoading
        object LoadingDismiss : BasePaymentLoading
    }
}
