/*
 * Declares the contract for the authentication settings screen. The view sends
 * SettingAuthenticationInput events through the bridge base class, which is typed on this input
 * and navigation pair, and it collects displayList for the rows to draw. Fetch supplies the
 * device's biometric support and authentication state as event data, while the other inputs report
 * taps or toggles.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class SettingAuthenticationViewModel : BaseKMMBridgeViewModel<SettingAuthenticationViewModel.SettingAuthenticationInput, SettingAuthenticationViewModel.SettingAuthenticationNavigation>() {
    interface SettingAuthenticationInput : Event {
        /**
         * The shared code takes both biometric flags as arguments rather than reading the device,
         * so the platform side must pass them in.
         */
        data class Fetch(val isBiometricSupported: Boolean, val isBiometricAuthenticated: Boolean) :
            SettingAuthenticationInput

        object ClickPaymentPreference : SettingAuthenticationInput
        data class SwitchingBiometric(val isActive: Boolean) : SettingAuthenticationInput
        data class ClickPaymentPin(val hasValue: Boolean) : SettingAuthenticationInput
    }

    interface SettingAuthenticationNavigation : Navigation {
        object PaymentPreference : SettingAuthenticationNavigation
        data class PaymentPin(val hasValue: Boolean) : SettingAuthenticationNavigation
    }

    /**
     * Being a StateFlow, it always holds a current list, so a new collector gets the latest rows
     * at once.
     */
    abstract val displayList: StateFlow<List<SettingAuthenticationDisplayModel>>
}
