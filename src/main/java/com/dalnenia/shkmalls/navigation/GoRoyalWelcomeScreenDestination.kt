/*
 * Holds the welcome destination's argument class, which carries one required EncodedString link.
 */
package com.dalnenia.shkmalls.navigation

import com.dalnenia.shkmalls.model.EncodedString

public class GoRoyalWelcomeScreenDestination {
  public companion object

  public data class GoRoyalWelcomeScreenArgs(
    val goRoyalLink: EncodedString
  )
}
