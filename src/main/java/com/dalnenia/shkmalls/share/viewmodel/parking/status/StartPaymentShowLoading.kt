/*
 * Tells the UI through _uiLoading to show the payment loading indicator.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.status

internal suspend fun ParkingStatusViewModelImpl.showPaymentLoading() {
    _uiLoading.emit(ParkingStatusViewModel.ParkingStatusLoading.LoadingShow)
}
