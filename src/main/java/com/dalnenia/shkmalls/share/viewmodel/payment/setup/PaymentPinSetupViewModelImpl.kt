/*
 * Connects a payment PIN setup screen's input events to an injected logic object and passes the
 * logic's state flows through to the view. The init block starts each collector in viewModelScope
 * and keeps its Job: PIN typing, the logic's button-status, error-clearing and PIN-clearing flows,
 * setup submits and clear-all requests. A successful setup copies the entered PIN into the setup
 * data and member data, then navigates to the success screen.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment.setup

import androidx.lifecycle.viewModelScope
import app.payment.store.AuthType
import app.payment.store.SetupErrorState
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.payment.setup.PaymentPinSetupLogic
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject

class PaymentPinSetupViewModelImpl : PaymentPinSetupViewModel() {
    /**
     * Resolved lazily through Koin on first access, which happens inside the init block below.
     */
    private val logic: PaymentPinSetupLogic by inject()

    private val _pinInputJob: Job
    private val buttonStatusJob: Job
    private val clearErrorJob: Job
    private val clearPinJob: Job
    private val setupPinJob: Job
    private val _clearAllPinJob: Job

    override val isButtonEnable: StateFlow<Boolean>
        get() = logic.isSetupEnable

    override val currentPin: StateFlow<String?>
        get() = logic.currentPin

    override val setupError: StateFlow<SetupErrorState?>
        get() = logic.setupError

    init {
        // The conflated buffer keeps only the newest PinInput that has not been handled yet, so
        // fast typing can skip values in between but always ends on the latest one.
        _pinInputJob = inputEvents
            .filterIsInstance<PaymentPinSetupEvent.PinInput>()
            .buffer()
            .buffer(Channel.CONFLATED)
            .onEach {
                logic.currentPin.value = it.pinValue
            }
            .launchIn(viewModelScope)

        // These flows come ready-made from the logic object; launching them here ties their
        // lifetime to viewModelScope.
        buttonStatusJob = logic.buttonStatusJob
            .launchIn(viewModelScope)

        clearErrorJob = logic.clearErrorJob
            .launchIn(viewModelScope)

        clearPinJob = logic.clearPinJob
            .launchIn(viewModelScope)

        // throttleFirst with a 1000 ms window limits repeated submits, and flowOn moves the setup
        // call upstream onto ioDispatcher.
        setupPinJob = inputEvents.filterIsInstance<PaymentPinSetupEvent.PinSetup>()
            .throttleFirst(1000L)
            .loadingPrimaryButtonScope({
                emit(it)
            }) {
                logic.setupPaymentPin()
            }.flowOn(ioDispatcher)
            .onEach {
                if (it) {
                    // If no PIN is held, nothing is stored, but navigation to success still
                    // happens.
                    logic.currentPin.value?.also { pin ->
                        logic.setupData.paymentPin = pin

                        logic.memberDataLogic.value.run {
                            // The PIN is saved to member data only when a payment PIN is already
                            // recorded there.
                            if (this.hasPaymentPin()) {
                                savePaymentPin(pin)
                            }

                            // With no payment method set, PIN becomes the method; an existing
                            // method is left unchanged.
                            this.getPaymentMethod().also { method ->
                                if (method == null) {
                                    this.setPaymentMethod(AuthType.PaymentPin)
                                } else {
                                    when (method) {
                                        AuthType.PaymentPin, AuthType.AMS, AuthType.Biometric -> {
                                            // nothing to do
                                        }
                                    }
                                }
                            }
                        }

                    }

                    navigate(PaymentPinSetupNavigation.Success)
                }
            }.launchIn(viewModelScope)

        _clearAllPinJob = inputEvents.filterIsInstance<PaymentPinSetupEvent.PinClearAll>()
            .onEach {
                logic.clearAllPin()
            }
            .launchIn(viewModelScope)

    }

}
