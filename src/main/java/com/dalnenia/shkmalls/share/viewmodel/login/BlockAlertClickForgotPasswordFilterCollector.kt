/*
 * Checks each value against the BlockAlertClickForgotPassword type and hands matches to the
 * wrapped collector; BlockAlertClickForgotPasswordFilterFlow creates one per collection.
 */
package com.dalnenia.shkmalls.share.viewmodel.login

import kotlinx.coroutines.flow.FlowCollector

// Passes on only BlockAlertClickForgotPassword analytics events.
class BlockAlertClickForgotPasswordFilterCollector(
  val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Null and every other event type fail this check and are dropped.
    if (value is LoginViewModel.LoginEvent.GAEvent.BlockAlertClickForgotPassword) {
      collector.emit(value)
      return
    }
  }
}
