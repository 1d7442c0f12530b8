/*
 * Holds the title and description passed to the upload receipt form tooltip bottom sheet as
 * @StringRes ids, not as text.
 */
package com.dalnenia.shkmalls.navigation

import androidx.annotation.StringRes

/**
 * UploadReceiptFormToolTipBottomSheet
 */
public class UploadReceiptFormToolTipBottomSheetDestination {
  /**
   * Navigation arguments of the
   * [UploadReceiptFormToolTipBottomSheet]
   * destination
   */
  public data class UploadReceiptFormToolTipBottomSheetArgs(
    @StringRes
    public val titleRes: Int,
    @StringRes
    public val descriptionRes: Int
  )

  public companion object {
  }
}
