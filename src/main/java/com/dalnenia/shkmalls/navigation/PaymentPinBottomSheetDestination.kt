/*
 * Declares the PIN bottom sheet's single required argument, params, as a data class.
 */
package com.dalnenia.shkmalls.navigation

import com.dalnenia.shkmalls.model.EncodedString

class PaymentPinBottomSheetDestination {
  companion object;

  data class PaymentPinBottomSheetArgs(
    val params: EncodedString,
  )
}
