/*
 * Describes the row kinds of the authentication settings list, one case per kind, each holding
 * only the value its row shows.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

import app.payment.store.AuthType

sealed class SettingAuthenticationDisplayModel {
    /**
     * The method is nullable, so the row also has to render when no AuthType is given.
     */
    data class PaymentPreference(val method: AuthType?) : SettingAuthenticationDisplayModel()
    data class Biometric(val status: BiometricStatus) : SettingAuthenticationDisplayModel()
    data class PaymentPin(val hasValue: Boolean) : SettingAuthenticationDisplayModel()
}
