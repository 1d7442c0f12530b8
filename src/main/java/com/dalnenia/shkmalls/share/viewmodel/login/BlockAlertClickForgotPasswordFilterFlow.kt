/*
 * Narrows an upstream flow to BlockAlertClickForgotPassword analytics events while keeping the
 * Any? element type, so consumers must cast.
 */
package com.dalnenia.shkmalls.share.viewmodel.login

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BlockAlertClickForgotPasswordFilterFlow(
  val flow: Flow<Any?>,
) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    // A fresh filter wraps the caller's collector on every collect call.
    flow.collect(
      BlockAlertClickForgotPasswordFilterCollector(
        collector = collector
      )
    )
  }
}
