/*
 * Turns the tenant payment-selection screen's input events into navigation and state. Each input
 * type is filtered from inputEvents, rate-limited, and handled by its own job in viewModelScope.
 * Fetch starts the logic's countdown and loads wallet cards on ioDispatcher. Selecting a method
 * writes it into logic.defaultCard. The exposed flows read straight from the injected logic.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import androidx.lifecycle.viewModelScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.payment.TenantSettlementMethod
import com.dalnenia.shkmalls.share.logic.tenant.TenantSelectPaymentLogic
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantSelectPaymentViewModel.TenantSelectPaymentInput
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantSelectPaymentViewModel.TenantSelectPaymentNavigation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.inject

class TenantSelectPaymentViewModelImpl: TenantSelectPaymentViewModel() {
    private val logic by inject<TenantSelectPaymentLogic>()

    /**
     * Taps arriving within 500 ms of a handled one are dropped, so a burst of taps navigates only
     * once.
     */
    private val addCardJob = inputEvents.filterIsInstance<TenantSelectPaymentInput.AddCard>()
        .throttleFirst(500)
        .onEach { navigate(TenantSelectPaymentNavigation.AddCard) }
        .launchIn(viewModelScope)

    private val fetchPaymentsJob = inputEvents.filterIsInstance<TenantSelectPaymentInput.Fetch>()
        .throttleFirst(1000)
        .loadingPageScope(
            "fetchPayments",
            { emit(it) }
        ) {
            // The countdown starts before the card fetch, using the expiry time carried by the
            // Fetch event.
            logic.startCountDown(it.expiryTime)
            logic.fetchWalletCardList()
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    /**
     * Debounce keeps only the last of several selections made within 100 ms, and that one becomes
     * defaultCard.
     */
    private val selectPaymentMethodJob =
        inputEvents.filterIsInstance<TenantSelectPaymentInput.SelectPaymentMethod>()
            .debounce(100)
            .onEach { logic.defaultCard.value = it.method }
            .launchIn(viewModelScope)

    /**
     * The work block passed to the button loading scope is empty, so each accepted CheckOut goes
     * straight on to PaymentQueueing navigation.
     */
    private val confirmJob =
        inputEvents
            .filterIsInstance<TenantSelectPaymentInput.CheckOut>()
            .throttleFirst(1000)
            .loadingPrimaryButtonScope(
                { emit(it) },
            ) { }
            .onEach {
                navigate(TenantSelectPaymentNavigation.PaymentQueueing)
            }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope)

    private val backJob = inputEvents.filterIsInstance<TenantSelectPaymentInput.Back>()
        .throttleFirst(1000)
        .onEach { navigate(TenantSelectPaymentNavigation.Back) }
        .launchIn(viewModelScope)

    override val otherPaymentList: StateFlow<List<TenantSettlementMethod.Other>?>
        get() = logic.otherMethods
    override val selectedPaymentMethod: StateFlow<TenantSettlementMethod?>
        get() = logic.defaultCard
    /**
     * Starts false and becomes true once defaultCard holds any method; it only updates while
     * collected.
     */
    override val isButtonEnable: StateFlow<Boolean> = logic.defaultCard
            .map { it != null }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * The getter returns logic's own mutable flow, so writes through it change the logic's
     * countdown.
     */
    override val countdown: MutableStateFlow<String>
        get() = logic.countdown
    override val creditCardList: StateFlow<List<TenantSettlementMethod.CreditCard>?>
        get() = logic.creditCardMethods
}
