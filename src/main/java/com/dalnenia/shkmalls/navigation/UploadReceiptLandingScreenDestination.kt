/*
 * Holds the upload receipt landing screen arguments, an EncodedString entrance plus EncodedInteger
 * mallId and shopId, each nullable, so the screen can open with any of them absent.
 */
package com.dalnenia.shkmalls.navigation

import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString

/**
 * UploadReceiptLandingScreen
 */
public class UploadReceiptLandingScreenDestination {
  /**
   * Navigation arguments of the [UploadReceiptLandingScreen]
   * destination
   */
  public data class UploadReceiptLandingScreenArgs(
    public val entrance: EncodedString?,
    public val mallId: EncodedInteger?,
    public val shopId: EncodedInteger?
  )

  public companion object {
  }
}
