/*
 * Narrows an input flow to its CloseDialog values by wrapping each new collector in a
 * CloseDialogFilterCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.otpverification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CloseDialogFilterFlow(private val upstream: Flow<OtpVerificationViewModel.OtpVerificationInput>) : Flow<OtpVerificationViewModel.OtpVerificationInput.CloseDialog> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<OtpVerificationViewModel.OtpVerificationInput.CloseDialog>) {
        // The unchecked cast holds because only CloseDialog values reach the collector, and each
        // collect call starts a fresh upstream collection.
        upstream.collect(CloseDialogFilterCollector(collector as FlowCollector<OtpVerificationViewModel.OtpVerificationInput>))
    }
}
