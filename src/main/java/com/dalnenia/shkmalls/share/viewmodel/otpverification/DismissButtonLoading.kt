/*
 * Emits a loading-flow signal telling the UI to end button loading.
 */
package com.dalnenia.shkmalls.share.viewmodel.otpverification

internal suspend fun OtpVerificationViewModelImpl.dismissButtonLoading() {
    _uiLoading.emit(OtpVerificationViewModel.OtpVerificationLoading.ButtonLoadingDismiss)
}
