/*
 * Filters an upstream flow down to BiometricLogin events, though the element type stays Any?, so
 * consumers must cast.
 */
package com.dalnenia.shkmalls.share.viewmodel.login

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BiometricLoginFilterFlow(
  val flow: Flow<Any?>,
) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    // Each collect builds a new filter around the caller's collector and collects upstream again.
    flow.collect(
      BiometricLoginFilterCollector(
        collector = collector
      )
    )
  }
}
