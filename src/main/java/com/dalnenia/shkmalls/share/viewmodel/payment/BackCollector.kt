/*
 * Narrows an untyped emission stream to Back inputs for a typed downstream collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.FlowCollector

internal class BackCollector(private val collector: FlowCollector<BasePaymentViewModel.BasePaymentInput.Back>,
    ) : FlowCollector<Any?> {
  public override suspend fun emit(value: Any?) {
            // Any other value, null included, is dropped without emitting.
            if (value is BasePaymentViewModel.BasePaymentInput.Back) {
      collector.emit(value)
    }
  }
}
