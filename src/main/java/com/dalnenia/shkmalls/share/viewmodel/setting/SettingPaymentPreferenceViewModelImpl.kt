/*
 * Turns setting-screen input events into calls on a Koin-injected SettingPaymentPreferenceLogic
 * and exposes that logic's state flows unchanged. Each input type gets its own flow, filtered from
 * inputEvents and launched in viewModelScope when the object is constructed, so every pipeline
 * lives as long as the ViewModel. Choosing biometrics without a stored token emits on the logic's
 * refreshEvent, which a separate job turns into navigation to PIN verification.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

import androidx.lifecycle.viewModelScope
import app.payment.store.AuthType
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.setting.SettingPaymentPreferenceLogic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject

class SettingPaymentPreferenceViewModelImpl : SettingPaymentPreferenceViewModel() {

    /**
     * Resolved from Koin on the first read of logic, not when the field is created.
     */
    private val logicLazy: Lazy<SettingPaymentPreferenceLogic> = inject()

    private inline val logic: SettingPaymentPreferenceLogic get() = logicLazy.value


    override val currentMethod: StateFlow<AuthType?> get() = logic.currentMethod

    override val displayList: StateFlow<List<PaymentPreferenceEntity>> get() = logic.displayList

    override val warning: StateFlow<PaymentPinSetupStep?> get() = logic.warning

    /**
     * Each Fetch first pushes its biometric flag into refreshTrigger, then runs the PIN status
     * fetch inside loadingPageScope, whose error handler passes errors to emit; flowOn moves these
     * upstream steps onto ioDispatcher.
     */
    private val fetchJob: Job = inputEvents
        .filterIsInstance<SettingPaymentPreferenceInput.Fetch>()
        .onEach { logic.refreshTrigger.emit(it.isBiometricAuthenticated) }
        .let {
            it.loadingPageScope(
                "fetchPaymentPinStatus",
                { error -> emit(error) },
                { logic.fetchPaymentPinStatus() }
            )
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    private val switchJob: Job = inputEvents
        .filterIsInstance<SettingPaymentPreferenceInput.SwitchPaymentPreference>()
        .onEach { input ->
            logic.apply {
                when (input.method) {
                    AuthType.PaymentPin -> {
                        this.memberDataLogic.setPaymentMethod(AuthType.PaymentPin)
                        currentMethod.value = input.method
                    }

                    AuthType.Biometric -> {
                        // Biometric is only stored when a token exists for the user's full phone
                        // number; otherwise the current selection stays unchanged.
                        if (this.memberDataLogic.hasBiometricToken(this.memberDataLogic.userLogic.getFullPhoneNumber())) {
                            this.memberDataLogic.setPaymentMethod(AuthType.Biometric)
                            currentMethod.value = input.method
                        } else {
                            // Biometric not yet available: ask for the payment PIN first
                            refreshEvent.emit(true)
                        }
                    }

                    else -> {}
                }
            }
        }
        .launchIn(viewModelScope)

    private val clickSetupPinJob: Job = inputEvents
        .filterIsInstance<SettingPaymentPreferenceInput.ClickSetupPaymentPin>()
        .throttleFirst(1000L)
        .onEach { navigate(SettingPaymentPreferenceNavigation.SetupPaymentPin) }
        .launchIn(viewModelScope)

    /**
     * Completes the biometric path above: every refreshEvent value opens PIN verification,
     * whatever that value is.
     */
    private val navVerifyPinJob: Job = logic.refreshEvent
        .onEach { navigate(SettingPaymentPreferenceNavigation.VerifyPaymentPin) }
        .launchIn(viewModelScope)

    /**
     * Collected only for its side effects, for the ViewModel's lifetime.
     */
    private val stateJob: Job = logic.observerStatus
        .launchIn(viewModelScope)
}
