/*
 * Checks each value against the PasswordLogin type and forwards matches; PasswordLoginFilterFlow
 * creates one per collection.
 */
package com.dalnenia.shkmalls.share.viewmodel.login

import kotlinx.coroutines.flow.FlowCollector

// Passes on only PasswordLogin events.
class PasswordLoginFilterCollector(
  val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Null and every other event type fail this check and are dropped.
    if (value is LoginViewModel.LoginEvent.PasswordLogin) {
      collector.emit(value)
      return
    }
  }
}
