/*
 * Narrows an input flow to its Back values by wrapping each new collector in a
 * BackFilterCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.otpverification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BackFilterFlow(private val upstream: Flow<OtpVerificationViewModel.OtpVerificationInput>) : Flow<OtpVerificationViewModel.OtpVerificationInput.Back> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<OtpVerificationViewModel.OtpVerificationInput.Back>) {
        // The unchecked cast holds because only Back values ever reach the collector, and each
        // collect call starts a fresh upstream collection.
        upstream.collect(BackFilterCollector(collector as FlowCollector<OtpVerificationViewModel.OtpVerificationInput>))
    }
}
