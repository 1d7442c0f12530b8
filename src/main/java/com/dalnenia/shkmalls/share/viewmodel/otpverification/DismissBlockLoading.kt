/*
 * Emits a loading-flow signal telling the UI to hide the blocking loader.
 */
package com.dalnenia.shkmalls.share.viewmodel.otpverification

internal suspend fun OtpVerificationViewModelImpl.dismissBlockLoading() {
    _uiLoading.emit(OtpVerificationViewModel.OtpVerificationLoading.BlockLoadingDismiss)
}
