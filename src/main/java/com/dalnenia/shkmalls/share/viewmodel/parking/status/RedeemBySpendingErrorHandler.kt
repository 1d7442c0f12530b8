package com.dalnenia.shkmalls.share.viewmodel.parking.status

/**
 * Error handler for the redeem-by-spending navigation flow: emits an error output
 * tagged "_navigateOutput".
 */
internal class RedeemBySpendingErrorHandler(private val impl: ParkingStatusViewModelImpl) {
    suspend operator fun invoke(cause: Throwable) {
        // Uses the same "_navigateOutput" tag as the redeem-by-point handler, so both failures
        // look alike.
        impl.errorEvents.emit(impl.toOutputErrorWithMessage("_navigateOutput", cause))
    }
}
