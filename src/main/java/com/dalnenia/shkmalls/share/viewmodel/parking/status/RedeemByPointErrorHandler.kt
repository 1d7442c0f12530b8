package com.dalnenia.shkmalls.share.viewmodel.parking.status

/**
 * Error handler for the redeem-by-point navigation flow: emits an error output
 * tagged "_navigateOutput".
 */
internal class RedeemByPointErrorHandler(private val impl: ParkingStatusViewModelImpl) {
    suspend operator fun invoke(cause: Throwable) {
        // Uses the same "_navigateOutput" tag as the redeem-by-spending handler, so both failures
        // look alike.
        impl.errorEvents.emit(impl.toOutputErrorWithMessage("_navigateOutput", cause))
    }
}
