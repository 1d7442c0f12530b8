package com.dalnenia.shkmalls.share.viewmodel.parking.status

/**
 * Forwards the navigation produced by the checkout polling flow to the view model.
 */
internal fun ParkingStatusViewModelImpl.checkoutNavigationEmitter(navigation: ParkingStatusViewModel.ParkingStatusNavigation) {
    // This is a plain call, so no coroutine scope is needed here.
    emitNavigation(navigation)
}
