/*
 * Builds the payment sheet's route, passing selectedPaymentMethodId as a query parameter that
 * defaults to null. The a.toJson output goes through Uri.encode so that reserved characters are
 * escaped in the query.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.model.EncodedString

/**
 * generated navigation destination
 */
public class SelectPaymentMethodBottomSheetDestination {
  public data class SelectPaymentMethodBottomSheetArgs(
    public val selectedPaymentMethodId: EncodedString?,
  )

  public companion object {
    public fun getDestination(selectedPaymentMethodId: EncodedString? = null): String {
      return "SelectPaymentMethodBottomSheet?selectedPaymentMethodId=" +
          Uri.encode(a.toJson(selectedPaymentMethodId)) + ","
    }
  }
}
