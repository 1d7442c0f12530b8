/*
 * Turns user events on the payment-failure screen into navigation requests. createInput pushes
 * each event onto inputFlow from a coroutine on mainDispatcher. Two collectors started in init
 * pick out Back and Retry, pass them through throttleFirst(1000L), and request ParkingStatus or
 * ParkingPayment respectively. Requests go onto navigationFlow, which the UI reads through
 * navigate after another throttleFirst(1000L).
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.paymentresult

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.extension.throttleFirst
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PaymentFailViewModelImpl : PaymentFailViewModel() {

    /**
     * With no replay and no buffer, a request emitted while nothing collects navigate is dropped,
     * so the UI must subscribe before inputs arrive.
     */
    private val navigationFlow: MutableSharedFlow<PaymentFailNavigation> = MutableSharedFlow()
    /**
     * A replay of two keeps the latest inputs, so a subscriber that starts after an emit still
     * receives them.
     */
    private val inputFlow: MutableSharedFlow<PaymentFailInput> = MutableSharedFlow(replay = 2)
    private val _handleBackInput: Job
    private val _handleRetryInput: Job

    init {
        _handleBackInput = inputFlow
            .filterIsInstance<PaymentFailInput.Back>()
            .throttleFirst(1000L)
            .onEach {
                navigate(PaymentFailNavigation.ParkingStatus)
            }
            .launchIn(viewModelScope.coroutineScope)
        _handleRetryInput = inputFlow
            .filterIsInstance<PaymentFailInput.Retry>()
            .throttleFirst(1000L)
            .onEach {
                navigate(PaymentFailNavigation.ParkingPayment)
            }
            .launchIn(viewModelScope.coroutineScope)
    }

    override fun createInput(event: Input.Event) {
        // Any event that is not a PaymentFailInput fails this cast with a ClassCastException.
        val input = event as PaymentFailInput
        viewModelScope.coroutineScope.launch(mainDispatcher) {
            inputFlow.emit(input)
        }
    }

    override fun navigate(navigation: Input.Navigation) {
        // The cast selects the PaymentFailNavigation overload below, so this call does not recurse
        // into itself.
        navigate(navigation as PaymentFailNavigation)
    }

    /**
     * Each read builds a new throttled flow over the same shared source.
     */
    override val navigate: Flow<PaymentFailNavigation>
        get() = navigationFlow.throttleFirst(1000L)

    fun navigate(request: PaymentFailNavigation) {
        viewModelScope.coroutineScope.launch(mainDispatcher) {
            navigationFlow.emit(request)
        }
    }

}
