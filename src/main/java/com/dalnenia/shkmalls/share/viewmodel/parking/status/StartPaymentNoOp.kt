/*
 * Does nothing, so a payment error routed here is dropped silently.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.status

internal suspend fun ParkingStatusViewModelImpl.ignorePaymentError() {
    // no-op
}
