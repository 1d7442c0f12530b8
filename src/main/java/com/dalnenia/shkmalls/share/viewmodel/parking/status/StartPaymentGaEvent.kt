/*
 * Sends the parking-payment click analytics event, built from the common GA parameters.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.status

import com.dalnenia.shkmalls.share.helper.firebase.ContactlessParkingEvent
import com.dalnenia.shkmalls.share.logic.parking.ParkingStatusLogic

internal suspend fun ParkingStatusViewModelImpl.sendPaymentClickEvent(param: ParkingStatusLogic.GaEventCommonParam) {
    // Exceptions thrown while building or sending the event are caught and discarded, so they do
    // not reach the caller.
    try {
        // Plate status, network-error flag and cache flag are passed in that order.
        sendEvent(
            ContactlessParkingEvent.ParkingStatusClickParkingPayment(
                param.carPlateParkingStatus,
                param.fromNetworkError,
                param.hasCache
            )
        )
    } catch (e: Exception) {
    }
}
