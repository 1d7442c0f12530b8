package com.dalnenia.shkmalls.share.viewmodel.parking.status

/**
 * Error handler for the parking status list flow: turns the failure into an error output
 * tagged "autoRefreshParkingStatusDataFlow" and emits it to [ParkingStatusViewModelImpl.errorEvents].
 */
internal class FetchParkingStatusListErrorHandler(private val impl: ParkingStatusViewModelImpl) {
    /**
     * The tag names the auto-refresh flow, not this handler; the cause is passed on with it.
     */
    suspend operator fun invoke(cause: Throwable) {
        impl.errorEvents.emit(impl.toOutputErrorWithMessage("autoRefreshParkingStatusDataFlow", cause))
    }
}
