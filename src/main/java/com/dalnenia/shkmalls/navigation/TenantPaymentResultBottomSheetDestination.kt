package com.dalnenia.shkmalls.navigation

/**
 * TenantPaymentResultBottomSheet
 */
public class TenantPaymentResultBottomSheetDestination {
  /**
   * Navigation arguments of the
   * [TenantPaymentResultBottomSheet]
   * destination
   */
  public data class TenantPaymentResultBottomSheetArgs(
    public val isSuccess: Boolean
  )

  /**
   * Declares no members; isSuccess above is this destination's only argument.
   */
  public companion object {
  }
}
