/*
 * Emits the logic's decision on enabling biometric confirmation, using the
 * nativeBiometricAvailable flag from the Fetch input given at construction; no view-model state is
 * changed here.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import com.dalnenia.shkmalls.share.viewmodel.payment.ConfirmPaymentViewModel.ConfirmPaymentInput.Fetch
import kotlinx.coroutines.flow.FlowCollector

class HasBiometricProfileCollector(
  private val impl: ConfirmPaymentViewModelImpl,
  private val fetch: Fetch,
) {
  suspend operator fun invoke(
    collector: FlowCollector<Any>,
  ) {
    collector.emit(impl.logic.shouldEnableBiometric(fetch.nativeBiometricAvailable))
  }
}
