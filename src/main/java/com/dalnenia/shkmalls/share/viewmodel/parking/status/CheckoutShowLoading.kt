package com.dalnenia.shkmalls.share.viewmodel.parking.status

/**
 * Shows the loading indicator when the checkout flow starts.
 */
internal suspend fun ParkingStatusViewModelImpl.checkoutShowLoading() {
    (_uiLoading.emit(ParkingStatusViewModel.ParkingStatusLoading.LoadingShow))
}
