package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.FlowCollector

/** Runs the verified payment and emits its result. */
class BiometricConfirmCollector(
  private val impl: ConfirmPaymentViewModelImpl,
) {
  suspend operator fun invoke(
    collector: FlowCollector<Any>,
  ) {
    // Reads _baseConfirmPayment's value at the moment this runs, not when the collector was
    // created.
    collector.emit(impl.logic.processPaymentAfterVerified(impl._baseConfirmPayment.value))
  }
}
