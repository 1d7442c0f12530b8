/*
 * Checks each value against the ForgotPassword type and forwards matches; ForgotPasswordFilterFlow
 * creates one per collection.
 */
package com.dalnenia.shkmalls.share.viewmodel.login

import kotlinx.coroutines.flow.FlowCollector

// Passes on only ForgotPassword events.
class ForgotPasswordFilterCollector(
  val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Null and every other event type fail this check and are dropped.
    if (value is LoginViewModel.LoginEvent.ForgotPassword) {
      collector.emit(value)
      return
    }
  }
}
