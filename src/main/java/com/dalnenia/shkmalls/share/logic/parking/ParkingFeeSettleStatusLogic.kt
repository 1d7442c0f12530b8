/*
 * Polls the parking repository for the parking fee settlement status of one parking id and turns
 * the final reply into a PollingPaymentStatusResponse. It sends one query, then repeats the same
 * query while the reply has pollFlag set. The whole sequence runs under a single five-second
 * timeout.
 */
package com.dalnenia.shkmalls.share.logic.parking

import com.dalnenia.shkmalls.share.ParkingFeeSettleStatusQuery
import com.dalnenia.shkmalls.share.data.errors.frontend.PaymentSectionErrorCode
import com.dalnenia.shkmalls.share.data.payment.PollingPaymentStatusResponse
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.ParkingRepository
import errors.MissingDataException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ParkingFeeSettleStatusLogic : KoinComponent {
    private val parkingRepository: ParkingRepository by inject()

    private suspend fun realFetchParkingFeeSettleStatus(parkingId: String): PollingPaymentStatusResponse {
        // The 5000 ms limit covers the first request, every repeat and every pause together. Four
        // one-second waits plus slow replies can therefore end in Timeout, because the null result
        // from withTimeoutOrNull falls through to the elvis below.
        return withTimeoutOrNull(5000) {
            var fetchResponse: ParkingFeeSettleStatusQuery.ParkingFeeSettleStatus =
                parkingRepository.sendPostLogonQuery(
                    query = ParkingFeeSettleStatusQuery(input = parkingId),
                )
                    .throwApiResponseException("fetchParkingFeeSettleStatus")
                    .carPark.parkingFeeSettleStatus
            // Keep polling once a second while the server asks for it
            while (fetchResponse.pollFlag) {
                // Each one-second pause is a suspension point, so an expiring timeout can cancel
                // the loop here as well as during a request.
                delay(1000)
                fetchResponse = parkingRepository.sendPostLogonQuery(
                    query = ParkingFeeSettleStatusQuery(input = parkingId),
                )
                    .throwApiResponseException("fetchParkingFeeSettleStatus")
                    .carPark.parkingFeeSettleStatus
            }

            // Only success == true gives Success; both false and null map to Fail.
            when (fetchResponse.success) {
                // A missing grace period is reported as 0.
                true -> PollingPaymentStatusResponse.Success(fetchResponse.gracePeriod ?: 0)

                else -> PollingPaymentStatusResponse.Fail
            }
                ?: throw MissingDataException(
                    msg = "unexpected result in realFetchParkingFeeSettleStatus",
                    errorCode = PaymentSectionErrorCode.RealFetchParkingFeeSettleStatusFailErrorCode
                )
        } ?: PollingPaymentStatusResponse.Timeout
    }
}
