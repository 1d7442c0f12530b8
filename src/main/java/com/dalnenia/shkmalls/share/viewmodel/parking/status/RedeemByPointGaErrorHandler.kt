package com.dalnenia.shkmalls.share.viewmodel.parking.status

/** Errors in the GA flow are ignored. */
internal class RedeemByPointGaErrorHandler {
    /**
     * The cause is never read; GA failures produce no error output.
     */
    suspend operator fun invoke(cause: Throwable) { /* No-op */ }
}
