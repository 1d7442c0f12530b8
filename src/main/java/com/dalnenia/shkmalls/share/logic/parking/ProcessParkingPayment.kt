/*
 * Fetches payment details for a car plate with ActionType.Payment, maps them into a
 * CreateParkingPaymentSessionResponse and emits it once to sendEvent.
 */
package com.dalnenia.shkmalls.share.logic.parking

import com.dalnenia.shkmalls.share.data.parking.ActionType
import com.dalnenia.shkmalls.share.data.parking.CreateParkingPaymentSessionResponse
import kotlinx.coroutines.flow.FlowCollector
import payment.Currency

internal suspend fun ParkingStatusLogic.processParkingPayment(
    carPlate: String,
    sendEvent: FlowCollector<CreateParkingPaymentSessionResponse>
) {
    val result = accessParkingPaymentOrCheckOut(carPlate, ActionType.Payment)
    // Fields the result lacks are fixed here: holiday message, start time and Chinese mall name
    // are null, holidayShortTerm is false and currency is always HKD. The result's location fills
    // carPlateState.
    val response = CreateParkingPaymentSessionResponse(
        carPlate = result.carPlate,
        carPlateState = result.location,
        parkingTimeHour = result.parkingTimeHour,
        parkingTimeMinute = result.parkingTimeMin,
        holidayMessage = null,
        outstandingAmount = result.outstandingAmount,
        startedAt = null,
        currency = Currency.HKD,
        carParkId = result.carParkId,
        mallId = result.mallId,
        mallNameChinese = null,
        holidayShortTerm = false,
        parkingRecordId = result.parkingRecordId,
        encData = result.encData,
        carparkVersion = result.carParkVersion
    )
    sendEvent.emit(response)
}
