package com.dalnenia.shkmalls.share.viewmodel.parking.status

/**
 * Catch handler of the checkout flow: wraps the thrown error into an Output.Error
 * (action name "createParkingPaymentSession") and emits it into `errorEvents`.
 */
internal suspend fun ParkingStatusViewModelImpl.checkoutErrorEmitter(throwable: Throwable) {
    // The action name marks the error as coming from payment session creation.
    val outputError = toOutputErrorWithMessage("createParkingPaymentSession", throwable)
    errorEvents.emit(outputError)
}
