/*
 * Narrows an upstream flow to BlockAlertClickOK analytics events, with elements still typed Any?.
 */
package com.dalnenia.shkmalls.share.viewmodel.login

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BlockAlertClickOKFilterFlow(
  val flow: Flow<Any?>,
) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    // Every collect call wraps the caller's collector in a new filter.
    flow.collect(
      BlockAlertClickOKFilterCollector(
        collector = collector
      )
    )
  }
}
