/*
 * Runs a check-out request for a car plate and emits one PollingPaymentStatusResponse built by
 * parkingNoRequiredPayCheckout.
 */
package com.dalnenia.shkmalls.share.logic.parking

import com.dalnenia.shkmalls.share.data.parking.ActionType
import com.dalnenia.shkmalls.share.data.payment.PollingPaymentStatusResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ParkingStatusLogic.processParkingCheckout(
    carPlate: String,
    sendEvent: FlowCollector<PollingPaymentStatusResponse>
) {
    // This is the same call processParkingPayment makes; only the ActionType.CheckOut argument
    // differs.
    val result = accessParkingPaymentOrCheckOut(carPlate, ActionType.CheckOut)
    val response = parkingNoRequiredPayCheckout(result)
    sendEvent.emit(response)
}
