/*
 * Connects the payment-PIN screen's input events to PaymentPinLogic and exposes that logic's state
 * to the UI. Each private job is a flow started in scopeHolder when the view model is built. It
 * filters inputEvents by type, then either updates logic state, runs a suspend call inside a
 * loading scope on ioDispatcher, or navigates. Most state properties read straight through to the
 * logic. Each verify result the logic emits becomes a VerifyResult navigation.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import com.dalnenia.shkmalls.share.data.payment.PaymentPinLaunchStatus
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.payment.PaymentPinLogic
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.inject

internal class PaymentPinViewModelImpl: PaymentPinViewModel() {

    private val logic: PaymentPinLogic by inject()

    /**
     * The verify type from Fetch is set before fetchPaymentPinStatus runs, so the fetch uses it. A
     * failure is passed to emit inside the loading-page scope.
     */
    private val fetchJob = inputEvents
        .filterIsInstance<PaymentPinInput.Fetch>()
        .onEach { fetch ->
            logic.setupVerifyType(fetch.type)
        }
        .loadingPageScope("Fetch",
            { throwable ->
                emit(throwable)
            }) {
            logic.fetchPaymentPinStatus()
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    override val isEnableBiometric: StateFlow<Boolean>
        get() = logic.pinEnabled

    override val isForcePin: StateFlow<Boolean>
        get() = logic.rememberPin

    /**
     * Holds false until logic.isButtonEnable first emits. It is only collected while something
     * subscribes.
     */
    override val isVerifyEnable: StateFlow<Boolean> =
        logic.isButtonEnable.stateIn(scopeHolder, SharingStarted.WhileSubscribed(), false)

    override val pin: StateFlow<String?>
        get() = logic._currentPin

    override val launchStatus: StateFlow<PaymentPinLaunchStatus?>
        get() = logic._launchStatus

    /**
     * Collects logic.cashierLaunchStatusJob for as long as scopeHolder is active.
     */
    private val logicStateJob = logic.cashierLaunchStatusJob.launchIn(scopeHolder)

    /**
     * Each PinInput replaces the current pin; ClearAll below resets it to null.
     */
    private val pinInputJob = inputEvents.filterIsInstance<PaymentPinInput.PinInput>()
        .onEach {
            logic._currentPin.emit(it.pin)
        }
        .launchIn(scopeHolder)

    private val clearAllJob = inputEvents.filterIsInstance<PaymentPinInput.ClearAll>()
        .onEach {
            logic._currentPin.emit(null)
        }
        .launchIn(scopeHolder)

    /**
     * throttleFirst(500L) drops repeat biometric taps within half a second, so only one verifyPin
     * call starts per burst.
     */
    private val payWithBioJob = inputEvents.filterIsInstance<PaymentPinInput.PayWithBiometric>()
        .throttleFirst(500L)
        .loadingPageScope("verifyPinWithBio",
            { throwable ->
                emit(throwable)
            }) {
            logic.verifyPin()
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    /**
     * Three jobs listen to ClickButton, each throttled on its own. This one only handles Locked
     * and NotSet, sending both to setup; Active is left to the two jobs below.
     */
    private val clickButtonJob = inputEvents.filterIsInstance<PaymentPinInput.ClickButton>()
        .throttleFirst(500L)
        .onEach {
            launchStatus.value.let { status ->
                when (status) {
                    PaymentPinLaunchStatus.Locked,
                    PaymentPinLaunchStatus.NotSet -> {
                        navigate(PaymentPinNavigation.SetupPaymentPin)
                    }

                    is PaymentPinLaunchStatus.Active, null -> {
                        // No action
                    }
                }
            }
        }.launchIn(scopeHolder)

    /**
     * Runs on an Active status when the button is enabled. isButtonEnable.first() reads one value
     * per click, so a click can verify or go to setup, never both.
     */
    private val clickVerifyButtonJob = inputEvents.filterIsInstance<PaymentPinInput.ClickButton>()
        .throttleFirst(500L)
        .filter { launchStatus.value is PaymentPinLaunchStatus.Active }
        .filter { logic.isButtonEnable.first() }
        .loadingPrimaryButtonScope(
            { throwable ->
                emit(throwable)
            }) {
            logic.verifyPin()
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    /**
     * Runs on an Active status when the button is disabled, and opens PIN setup.
     */
    private val clickLockButtonJob = inputEvents.filterIsInstance<PaymentPinInput.ClickButton>()
        .throttleFirst(500L)
        .filter { launchStatus.value is PaymentPinLaunchStatus.Active }
        .filter { logic.isButtonEnable.first().not() }
        .onEach {
            navigate(PaymentPinNavigation.SetupPaymentPin)
        }.launchIn(scopeHolder)

    private val verifyResultJob = logic._verifyPinResult
        .onEach { verifyResult ->
            navigate(
                PaymentPinNavigation.VerifyResult(
                    verifyResult
                )
            )
        }.launchIn(scopeHolder)

    private val switchMethodJob = inputEvents.filterIsInstance<PaymentPinInput.SwitchMethod>()
        .onEach {
            logic.updateCurrentPreference(it.method)
        }.launchIn(scopeHolder)

    /**
     * The one-second throttle stops a double tap on back from navigating twice.
     */
    private val backJob = inputEvents.filterIsInstance<PaymentPinInput.Back>()
        .throttleFirst(1000L)
        .onEach {
            navigate(PaymentPinNavigation.Back)
        }.launchIn(scopeHolder)

}
