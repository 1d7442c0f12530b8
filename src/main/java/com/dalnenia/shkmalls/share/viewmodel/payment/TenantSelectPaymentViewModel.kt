/*
 * Declares the contract for a screen where a tenant chooses how to pay. A subclass of the bridge
 * base takes TenantSelectPaymentInput events from the screen and answers with
 * TenantSelectPaymentNavigation targets. The screen reads state flows for cards, other methods,
 * the current choice, the button state and a countdown text.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.MutableStateFlow
import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.logic.payment.PaymentTransactionType
import com.dalnenia.shkmalls.share.logic.payment.TenantSettlementMethod
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class TenantSelectPaymentViewModel : BaseKMMBridgeViewModel<TenantSelectPaymentViewModel.TenantSelectPaymentInput, TenantSelectPaymentViewModel.TenantSelectPaymentNavigation>(){

    /**
     * Each target is an object with no payload, so equality alone is enough to route.
     */
    sealed interface TenantSelectPaymentNavigation : Navigation {

        data object Back : TenantSelectPaymentNavigation
        data object AddCard : TenantSelectPaymentNavigation
        data object PaymentQueueing : TenantSelectPaymentNavigation
    }

    sealed interface TenantSelectPaymentInput : Event {
        data class Fetch(val expiryTime: Long) : TenantSelectPaymentInput
        data object AddCard : TenantSelectPaymentInput
        data object Back : TenantSelectPaymentInput
        data class SelectPaymentMethod(val method: TenantSettlementMethod) : TenantSelectPaymentInput
        data class CheckOut(val type: PaymentTransactionType) : TenantSelectPaymentInput
    }

    /**
     * The nullable list type lets this flow hold no list at all, which is a different state from
     * an empty list.
     */
    abstract val creditCardList: StateFlow<List<TenantSettlementMethod.CreditCard>?>

    abstract val otherPaymentList: StateFlow<List<TenantSettlementMethod.Other>?>

    abstract val selectedPaymentMethod: StateFlow<TenantSettlementMethod?>

    abstract val isButtonEnable: StateFlow<Boolean>

    /**
     * Unlike the other flows, this one is exposed as a MutableStateFlow, so any code holding the
     * view model can also write the text.
     */
    abstract val countdown: MutableStateFlow<String>

}
