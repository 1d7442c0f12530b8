/*
 * Defines the contract for the payment preference settings screen and binds its input and
 * navigation types to BaseKMMBridgeViewModel's generic parameters. The view sends Fetch,
 * SwitchPaymentPreference or ClickSetupPaymentPin and renders the three StateFlows that subclasses
 * update. SetupPaymentPin and VerifyPaymentPin are the only destinations.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

import app.payment.store.AuthType
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class SettingPaymentPreferenceViewModel : BaseKMMBridgeViewModel<
        SettingPaymentPreferenceViewModel.SettingPaymentPreferenceInput,
        SettingPaymentPreferenceViewModel.SettingPaymentPreferenceNavigation
>() {
    sealed interface SettingPaymentPreferenceInput : Input.Event {
        /**
         * Carries the biometric flag that the view supplies with the fetch request.
         */
        data class Fetch(
            val isBiometricAuthenticated: Boolean
        ) : SettingPaymentPreferenceInput
        data class SwitchPaymentPreference(
            val method: AuthType
        ) : SettingPaymentPreferenceInput
        object ClickSetupPaymentPin : SettingPaymentPreferenceInput
    }

    sealed interface SettingPaymentPreferenceNavigation : Input.Navigation {
        object SetupPaymentPin : SettingPaymentPreferenceNavigation
        object VerifyPaymentPin : SettingPaymentPreferenceNavigation
    }

    // Both this and currentMethod are nullable, so observers must handle having no warning step or
    // no selected AuthType.
    abstract val warning: StateFlow<PaymentPinSetupStep?>
    abstract val currentMethod: StateFlow<AuthType?>
    abstract val displayList: StateFlow<List<PaymentPreferenceEntity>>
}
