/*
 * Narrows an input flow to its ResendOtp values by wrapping each new collector in a
 * ResendOtpFilterCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.otpverification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResendOtpFilterFlow(private val upstream: Flow<OtpVerificationViewModel.OtpVerificationInput>) : Flow<OtpVerificationViewModel.OtpVerificationInput.ResendOtp> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<OtpVerificationViewModel.OtpVerificationInput.ResendOtp>) {
        // The unchecked cast holds because only ResendOtp values reach the collector, and each
        // collect call starts a fresh upstream collection.
        upstream.collect(ResendOtpFilterCollector(collector as FlowCollector<OtpVerificationViewModel.OtpVerificationInput>))
    }
}
