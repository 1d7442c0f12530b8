/*
 * Type-checks each incoming value before handing it to the wrapped collector;
 * BiometricLoginFilterFlow wraps every downstream collector in one.
 */
package com.dalnenia.shkmalls.share.viewmodel.login

import kotlinx.coroutines.flow.FlowCollector

// Passes on only BiometricLogin events.
class BiometricLoginFilterCollector(
  val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Null and all other values are dropped without error.
    if (value is LoginViewModel.LoginEvent.BiometricLogin) {
      collector.emit(value)
      return
    }
  }
}
