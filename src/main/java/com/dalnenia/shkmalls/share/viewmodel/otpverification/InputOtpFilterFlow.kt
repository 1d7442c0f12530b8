/*
 * Narrows an input flow to its InputOtp values by wrapping each new collector in an
 * InputOtpFilterCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.otpverification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InputOtpFilterFlow(private val upstream: Flow<OtpVerificationViewModel.OtpVerificationInput>) : Flow<OtpVerificationViewModel.OtpVerificationInput.InputOtp> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<OtpVerificationViewModel.OtpVerificationInput.InputOtp>) {
        // The unchecked cast holds because only InputOtp values reach the collector, and each
        // collect call starts a fresh upstream collection.
        upstream.collect(InputOtpFilterCollector(collector as FlowCollector<OtpVerificationViewModel.OtpVerificationInput>))
    }
}
