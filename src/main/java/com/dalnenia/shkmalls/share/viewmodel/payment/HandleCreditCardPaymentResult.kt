/*
 * Maps a credit card result input to navigation with no state of its own. Success gives
 * PaymentSuccess with default arguments; failure gives PaymentFail with the request's errors and
 * trace id, falling back to "Payment Fail" when the message is null.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import com.dalnenia.shkmalls.share.viewmodel.payment.ConfirmPaymentViewModel.ConfirmPaymentInput.CreditCardPaymentResult
import com.dalnenia.shkmalls.share.viewmodel.payment.ConfirmPaymentViewModel.ConfirmPaymentNavigation

class HandleCreditCardPaymentResult {
  suspend operator fun invoke(request: CreditCardPaymentResult): ConfirmPaymentNavigation =
    if (request.isSuccess) {
      ConfirmPaymentNavigation.PaymentSuccess()
    } else {
      ConfirmPaymentNavigation.PaymentFail(
        request.message ?: "Payment Fail",
        request.errors,
        request.traceId,
      )
    }
}
