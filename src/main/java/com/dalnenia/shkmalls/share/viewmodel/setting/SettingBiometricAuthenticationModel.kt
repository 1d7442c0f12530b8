/*
 * Holds whether biometric authentication is enabled, as one flag.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

data class SettingBiometricAuthenticationModel(
    val isEnabled: Boolean
)
