/*
 * Maps a payment ResultState to a ParkingResult: Success becomes PaymentSuccess with its amount,
 * and Loading and Empty become Unavailable.
 */
package app.parking4

import app.parking4.ParkingViewModel.ParkingResult
import app.payment.model.ResultState

fun startCheckoutJob1Mapper(
    result: ResultState<*>,
): ParkingResult = when (result) {
    is ResultState.Success -> ParkingResult.PaymentSuccess(
        amount = result.successData as Int
    )

    is ResultState.Loading,
    is ResultState.Empty
        -> ParkingResult.Unavailable
}
