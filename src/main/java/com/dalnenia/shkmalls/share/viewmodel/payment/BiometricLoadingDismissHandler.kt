/*
 * Reads neither the collector nor the throwable. It sets authenticateType to BIOMETRIC in the
 * payment data store first and then emits BioButtonLoadingDismiss, so any reader reacting to the
 * dismiss already sees the biometric method.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import com.dalnenia.shkmalls.share.data.iam.common.AuthenticateType
import com.dalnenia.shkmalls.share.viewmodel.payment.ConfirmPaymentViewModel.ConfirmPaymentLoading
import kotlinx.coroutines.flow.FlowCollector

/** Records biometric as the confirm method and hides the biometric button loading. */
class BiometricLoadingDismissHandler(
  private val impl: ConfirmPaymentViewModelImpl,
) {
  suspend operator fun invoke(
    collector: FlowCollector<Any>,
    throwable: Throwable,
  ) {
    impl.logic.gaPaymentDataStore.authenticateType = AuthenticateType.BIOMETRIC
    impl._loadingState.emit(ConfirmPaymentLoading.BioButtonLoadingDismiss)
  }
}
