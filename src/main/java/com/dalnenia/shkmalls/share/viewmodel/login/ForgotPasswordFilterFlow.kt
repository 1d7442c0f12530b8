/*
 * Narrows an upstream flow to ForgotPassword events, with elements still typed Any?, so consumers
 * must cast.
 */
package com.dalnenia.shkmalls.share.viewmodel.login

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForgotPasswordFilterFlow(
  val flow: Flow<Any?>,
) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    // Each collect call wraps the caller's collector in a new filter.
    flow.collect(
      ForgotPasswordFilterCollector(
        collector = collector
      )
    )
  }
}
