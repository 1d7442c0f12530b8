/*
 * Two helpers toggle the view model's shared loading state between LoadingShow and LoadingDismiss.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes to the view model's state, not to the receiving collector.
 */
internal suspend fun FlowCollector<Unit>.showPaymentLoading(impl: BasePaymentViewModelImpl) {
    impl._loadingState.emit(BasePaymentViewModel.BasePaymentLoading.LoadingShow)
}

/**
 * Emits the loading dismiss signal.
 */
internal suspend fun FlowCollector<Unit>.dismissPaymentLoading(impl: BasePaymentViewModelImpl) {
    impl._loadingState.emit(BasePaymentViewModel.BasePaymentLoading.LoadingDismiss)
}
