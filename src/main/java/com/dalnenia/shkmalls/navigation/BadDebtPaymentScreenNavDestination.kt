/*
 * Groups the bad-debt payment screen's four non-null arguments in one data class, whose field
 * names match the screen's NavType names; the companion object is empty.
 */
package com.dalnenia.shkmalls.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipts

@StabilityInferred(parameters = 1)
class BadDebtPaymentScreenNavDestination {
  companion object {
  }

  @StabilityInferred(parameters = 0)
  data class BadDebtPaymentScreenNavArgs(
    val badDebtReceipts: BadDebtReceipts,
    val grossTotal: Double,
    val outstandingAmount: Double,
    val createSessionResponseGsonStr: EncodedString)
}
