/*
 * Records PASSWORD as the confirm method in gaPaymentDataStore, then emits ButtonLoadingDismiss to
 * hide the button loader.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import com.dalnenia.shkmalls.share.data.iam.common.AuthenticateType

internal suspend fun ConfirmPaymentViewModelImpl.switchToPasswordConfirm() {
    logic.gaPaymentDataStore.confirmMethod = AuthenticateType.PASSWORD

    _loadingState.emit(ConfirmPaymentViewModel.ConfirmPaymentLoading.ButtonLoadingDismiss)
}
