/*
 * Checks each value against the BlockAlertClickOK type and forwards matches;
 * BlockAlertClickOKFilterFlow creates one for each collection.
 */
package com.dalnenia.shkmalls.share.viewmodel.login

import kotlinx.coroutines.flow.FlowCollector

// Passes on only BlockAlertClickOK analytics events.
class BlockAlertClickOKFilterCollector(
  val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Null and every other event type fail this check and are dropped.
    if (value is LoginViewModel.LoginEvent.GAEvent.BlockAlertClickOK) {
      collector.emit(value)
      return
    }
  }
}
