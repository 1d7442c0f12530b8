/*
 * Narrows a stream of OTP verification inputs to its FetchOTPRemainTime values. Each collect call
 * starts its own upstream collection through a fresh FilterCollector, which forwards matching
 * values and skips the rest.
 */
package com.dalnenia.shkmalls.share.viewmodel.otpverification

import com.dalnenia.shkmalls.share.viewmodel.otpverification.OtpVerificationViewModel.OtpVerificationInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom filter flow for FetchOTPRemainTime inputs.
 */
public class FilterFetchOTPRemainTimeFlow(
  private val upstream: Flow<OtpVerificationInput>,
) : Flow<OtpVerificationInput.FetchOTPRemainTime> {
  public override suspend fun collect(collector: FlowCollector<OtpVerificationInput.FetchOTPRemainTime>) {
    upstream.collect(
      FilterCollector(collector)
    )
  }

  public class FilterCollector(
    private val downstream: FlowCollector<OtpVerificationInput.FetchOTPRemainTime>,
  ) : FlowCollector<OtpVerificationInput> {
    public override suspend fun emit(`value`: OtpVerificationInput) {
      // An exception thrown by downstream emit propagates out through the upstream collect
      // unchanged and ends that collection.
      if (value is OtpVerificationInput.FetchOTPRemainTime)
        downstream.emit(value)
    }
  }
}
