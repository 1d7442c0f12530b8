/*
 * Forwards a value to the wrapped collector only when it is a ToggleBiometricAuth event; any other
 * value, null included, is dropped.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

import kotlinx.coroutines.flow.FlowCollector

internal class ToggleBiometricAuthFilterCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is SettingViewModel.SettingEvent.ToggleBiometricAuth) {
            downstream.emit(value)
        }
    }
}
