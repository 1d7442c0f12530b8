/*
 * Narrows an input flow to its CloseDialog values by wrapping each new collector in a
 * CloseDialogCopyFilterCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.otpverification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CloseDialogCopyFilterFlow(private val upstream: Flow<OtpVerificationViewModel.OtpVerificationInput>) : Flow<OtpVerificationViewModel.OtpVerificationInput.CloseDialog> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<OtpVerificationViewModel.OtpVerificationInput.CloseDialog>) {
        // The unchecked cast holds because the wrapper forwards only CloseDialog values, and each
        // collect call starts a fresh upstream collection.
        upstream.collect(CloseDialogCopyFilterCollector(collector as FlowCollector<OtpVerificationViewModel.OtpVerificationInput>))
    }
}
