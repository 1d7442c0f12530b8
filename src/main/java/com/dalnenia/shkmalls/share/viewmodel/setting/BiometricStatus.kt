/*
 * Tells a disabled biometric option apart from an enabled one that carries an on or off flag.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

sealed class BiometricStatus {
    object Disabled : BiometricStatus()
    data class Enabled(val isActive: Boolean) : BiometricStatus()
}
