/*
 * Builds one payment session response for the car park chosen for the given region id and emits it
 * to the collector. The plate, location, parked time and ids are copied from that car park, and
 * the outstanding amount becomes the manual payment amount. The currency is fixed to HKD, the
 * receipt and bad-debt fields stay null, and bad-debt checkout is off.
 */
package app.parking2

import app.parking3.ActionType
import app.parking3.CreateParkingPaymentSessionResponse
import app.result.Currency
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ParkingStatusLogic.processParkingPaymentCoroutine(
    searchRegionCompatId: String,
    collector: FlowCollector<CreateParkingPaymentSessionResponse>,
) {
    val carParkStatusObject = selectCarPark(searchRegionCompatId, ActionType.Payment)
    val paymentObj = CreateParkingPaymentSessionResponse(
        carPlate = carParkStatusObject.carPlate,
        location = carParkStatusObject.location,
        parkingTimeHour = carParkStatusObject.parkingTimeHour,
        parkingTimeMin = carParkStatusObject.parkingTimeMin,
        receiptParkingTime = null,
        manualPaymentAmount = carParkStatusObject.outstandingAmount,
        badDebtPaymentAmount = null,
        paymentCurrency = Currency.HKD,
        carParkId = carParkStatusObject.carParkId,
        mallId = carParkStatusObject.mallId,
        receiptNo = null,
        isBadDebtCheckout = false,
    )
    // Emits once; the collector gets no other value from this function.
    collector.emit(paymentObj)
}
