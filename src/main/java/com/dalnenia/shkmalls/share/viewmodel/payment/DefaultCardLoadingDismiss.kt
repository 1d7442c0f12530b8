/*
 * Ends the default-card loading phase by pushing LoadingDismiss into the view model's shared
 * loading state.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.FlowCollector

/** Emits the loading dismiss signal. */
internal suspend fun FlowCollector<Unit>.dismissDefaultCardLoading(
    impl: BasePaymentViewModelImpl
) {
    impl._loadingState.emit(BasePaymentViewModel.BasePaymentLoading.LoadingDismiss)
}
