/*
 * Turns a payment-session failure into an error output tagged createParkingPaymentSession and
 * emits it.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.status

internal suspend fun ParkingStatusViewModelImpl.reportPaymentError(cause: Throwable) {
    errorEvents.emit(toOutputErrorWithMessage("createParkingPaymentSession", cause))
}
