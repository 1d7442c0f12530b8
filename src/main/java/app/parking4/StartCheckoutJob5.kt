package app.parking4

/**
 * Reports a failed checkout on paymentChannel as an API error tagged createParkingPaymentSession.
 */
suspend fun ParkingStatusViewModelImpl.startCheckoutJob5(
    error: Throwable,
) {
    paymentChannel.emit(
        toApiError("createParkingPaymentSession", error)
    )
}
