/*
 * Sends a checkout ParkingResult straight to navigate and adds no logic of its own.
 */
package app.parking4

import app.parking4.ParkingViewModel.ParkingResult

fun ParkingStatusViewModelImpl.startCheckoutJob1Handler(
    result: ParkingResult,
) = navigate(result)
