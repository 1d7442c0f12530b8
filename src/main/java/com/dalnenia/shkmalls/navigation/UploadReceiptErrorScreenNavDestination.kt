/*
 * Holds the two required EncodedString arguments, errorCodeListString and traceId, that the upload
 * receipt error destination receives.
 */
package com.dalnenia.shkmalls.navigation

import com.dalnenia.shkmalls.model.EncodedString

/**
 * UploadReceiptErrorScreenNav
 */
public class UploadReceiptErrorScreenNavDestination {
  /**
   * Navigation arguments of the [UploadReceiptErrorScreenNav]
   * destination
   */
  public data class UploadReceiptErrorScreenNavArgs(
    public val errorCodeListString: EncodedString,
    public val traceId: EncodedString
  )

  public companion object {
  }
}
