/*
 * Narrows a stream of OTP verification inputs to its ClearAll values. Collecting this flow
 * collects the upstream through a FilterCollector, which passes matching values to the caller's
 * collector and drops every other input.
 */
package com.dalnenia.shkmalls.share.viewmodel.otpverification

import com.dalnenia.shkmalls.share.viewmodel.otpverification.OtpVerificationViewModel.OtpVerificationInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom filter flow for ClearAll inputs.
 */
public class FilterClearAllFlow(
  private val upstream: Flow<OtpVerificationInput>,
) : Flow<OtpVerificationInput.ClearAll> {
  public override suspend fun collect(collector: FlowCollector<OtpVerificationInput.ClearAll>) {
    upstream.collect(
      FilterCollector(collector)
    )
  }

  public class FilterCollector(
    private val downstream: FlowCollector<OtpVerificationInput.ClearAll>,
  ) : FlowCollector<OtpVerificationInput> {
    public override suspend fun emit(`value`: OtpVerificationInput) {
      // Any other input returns without emitting, so it never reaches downstream, and upstream
      // collection simply continues.
      if (value is OtpVerificationInput.ClearAll)
        downstream.emit(value)
    }
  }
}
