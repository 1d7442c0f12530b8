package com.dalnenia.shkmalls.share.viewmodel.parking.status

/**
 * Dismisses the loading indicator when the checkout flow completes.
 */
internal suspend fun ParkingStatusViewModelImpl.checkoutDismissLoading() {
    (_uiLoading.emit(ParkingStatusViewModel.ParkingStatusLoading.LoadingDismiss))
}
