/*
 * Turns ResendOtp and Submit inputs into streams of outputs. Each transform wraps the view model's
 * source call in a flow, routes failures to its error handler, runs its completion handler, and
 * forwards every emission to the given collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.otpverification

import com.dalnenia.shkmalls.share.viewmodel.otpverification.OtpVerificationViewModel.OtpVerificationInput
import com.dalnenia.shkmalls.share.viewmodel.otpverification.OtpVerificationViewModel.OtpVerificationOutput
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

private suspend fun resendOtpTransform(
  viewModel: OtpVerificationViewModelImpl,
  collector: FlowCollector<OtpVerificationOutput>,
  resendRequest: OtpVerificationInput.ResendOtp,
) = collector.emitAll(
  flow<OtpVerificationOutput> {
    // emitAll suspends the caller until this flow finishes. Because catch sits upstream of
    // onCompletion, an error that catch handles reaches the completion handler as a null cause,
    // while cancellation still arrives as a non-null cause.
    viewModel.resendOtpSource(this)
  }.catch { error ->
    viewModel.resendOtpError(this, error)
  }.onCompletion { cause ->
    viewModel.resendOtpCompletion(this, cause)
  }
)

private suspend fun submitOtpTransform(
  viewModel: OtpVerificationViewModelImpl,
  collector: FlowCollector<OtpVerificationOutput>,
  submitRequest: OtpVerificationInput.Submit,
) = collector.emitAll(
  flow<OtpVerificationOutput> {
    // The Submit path keeps the same ordering, so verifyOtpCompletion runs after verifyOtpError
    // for a handled failure.
    viewModel.verifyOtpSource(this)
  }.catch { error ->
    viewModel.verifyOtpError(this, error)
  }.onCompletion { cause ->
    viewModel.verifyOtpCompletion(this, cause)
  }
)
