/*
 * Reports a failed super charge event on paymentChannel as an API error tagged
 * handleSuperChargeEvent.
 */
package app.parking4

suspend fun ParkingStatusViewModelImpl.handleSuperChargeEventJob3(
    cause: Throwable,
) {
    paymentChannel.emit(
        toApiError("handleSuperChargeEvent", cause),
    )
}
