/*
 * Drives the authentication settings screen by routing inputEvents to SettingAuthenticationLogic
 * or to navigation. Each input type gets its own collector, and all of them start in
 * viewModelScope when the view model is constructed. A Fetch input publishes a biometric status to
 * the logic's flow, then loads the payment PIN status inside a loading-page scope on ioDispatcher.
 * SwitchingBiometric inputs update the stored biometric preference, and click inputs navigate.
 * displayList is read straight from the logic, whose observerStatus flow stays collected for the
 * view model's lifetime.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

import androidx.lifecycle.viewModelScope
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.setting.SettingAuthenticationLogic
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject

class SettingAuthenticationViewModelImpl : SettingAuthenticationViewModel() {

    /**
     * Resolved lazily through Koin on first access, which happens while the job properties below
     * are initialized.
     */
    private val logic by inject<SettingAuthenticationLogic>()

    override val displayList: StateFlow<List<SettingAuthenticationDisplayModel>>
        get() = logic.displayList

    private val fetchJob = inputEvents
        .filterIsInstance<SettingAuthenticationInput.Fetch>()
        .onEach { input ->
            // Biometric is only active when supported, authenticated and a token is stored
            logic.biometricStatusFlow.emit(
                if (input.isBiometricSupported)
                    BiometricStatus.Enabled(
                        isActive = input.isBiometricAuthenticated &&
                                logic.memberDataLogic.hasBiometricToken(logic.memberDataLogic.userLogic.getFullPhoneNumber())
                    )
                else
                    BiometricStatus.Disabled
            )
        }.loadingPageScope(
            "fetchPaymentPinStatus",
            { emit(it) },
            { logic.fetchPaymentPinStatus() }
        ).flowOn(ioDispatcher).launchIn(viewModelScope)

    /**
     * Enabling and disabling split one SwitchingBiometric stream by isActive: true runs the update
     * inside a primary-button loading scope on ioDispatcher, while false runs it directly in the
     * collector's context.
     */
    private val toggleBiometricEnableJob = inputEvents
        .filterIsInstance<SettingAuthenticationInput.SwitchingBiometric>()
        .filter { it.isActive }
        .loadingPrimaryButtonScope(
            { emit(it) },
            {
                logic.updateEnableBiometricAuthentication(true)
            }
        ).flowOn(ioDispatcher).launchIn(viewModelScope)

    private val toggleBiometricDisableJob = inputEvents
        .filterIsInstance<SettingAuthenticationInput.SwitchingBiometric>()
        .filter { !it.isActive }
        .onEach { logic.updateEnableBiometricAuthentication(false) }
        .launchIn(viewModelScope)

    private val clickPaymentPinJob = inputEvents
        .filterIsInstance<SettingAuthenticationInput.ClickPaymentPin>()
        .onEach {
            // Forwards the click's hasValue flag unchanged to the PaymentPin destination.
            navigate(SettingAuthenticationNavigation.PaymentPin(it.hasValue))
        }.launchIn(viewModelScope)

    private val clickPaymentPreferenceJob = inputEvents
        .filterIsInstance<SettingAuthenticationInput.ClickPaymentPreference>()
        .onEach {
            navigate(SettingAuthenticationNavigation.PaymentPreference)
        }.launchIn(viewModelScope)

    /**
     * Collected only to keep the logic's status observation running; the emitted values are not
     * used here.
     */
    private val displayJob = logic.observerStatus
        .launchIn(viewModelScope)
}
