/*
 * Publishes a countdown once per second until the end time held by the logic. If a real end time
 * passed while the coroutine was still active, it then raises an expired-code error.
 */
package com.dalnenia.shkmalls.share.viewmodel.otpverification

import android.os.SystemClock
import com.dalnenia.shkmalls.share.viewmodel.otpverification.OtpVerificationViewModel.OtpVerificationOutput.OtpVerificationError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private suspend fun CoroutineScope.startCountDown(viewModel: OtpVerificationViewModelImpl) {
  val endTime: Long = viewModel.logic.otpRemainTimeState.value.endTime ?: 0L
  // endTime uses the elapsedRealtime clock, and a missing end time becomes 0, so no ticks or error
  // occur. For example, an end 3500 ms ahead gives four ticks, at about 0, 1, 2 and 3 s.
  while (SystemClock.elapsedRealtime() <= endTime && this.isActive) {
    viewModel._countDownStateFlow.emit(viewModel.logic.remainingSeconds?.toString() ?: "-")
    delay(1000L)
  }
  if (endTime > 0L && this.isActive) {
    viewModel.errorEvents.emit(OtpVerificationError.ExpiredCodeError("time expired"))
  }
}
