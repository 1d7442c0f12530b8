/*
 * Checks each value against the CheckBiometricProfile type and forwards matches;
 * CheckBiometricProfileFilterFlow creates one per collection.
 */
package com.dalnenia.shkmalls.share.viewmodel.login

import kotlinx.coroutines.flow.FlowCollector

// Passes on only CheckBiometricProfile events.
class CheckBiometricProfileFilterCollector(
  val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Null and every other value fail this check and are dropped.
    if (value is LoginViewModel.LoginEvent.CheckBiometricProfile) {
      collector.emit(value)
      return
    }
  }
}
