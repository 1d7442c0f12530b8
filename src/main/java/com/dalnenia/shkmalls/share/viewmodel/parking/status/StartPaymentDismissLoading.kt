/*
 * Tells the UI through _uiLoading to hide the payment loading indicator.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.status

internal suspend fun ParkingStatusViewModelImpl.dismissPaymentLoading() {
    _uiLoading.emit(ParkingStatusViewModel.ParkingStatusLoading.LoadingDismiss)
}
