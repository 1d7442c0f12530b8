/*
 * Tells loading-state observers to hide the blocking loader by emitting BlockLoadingDismiss.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

internal suspend fun ConfirmPaymentViewModelImpl.dismissBlockLoading() {
    _loadingState.emit(ConfirmPaymentViewModel.ConfirmPaymentLoading.BlockLoadingDismiss)
}
