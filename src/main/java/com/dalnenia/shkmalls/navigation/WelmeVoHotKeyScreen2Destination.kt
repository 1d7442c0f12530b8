/*
 * Declares the hot key screen's one required argument, entrance, as a data class.
 */
package com.dalnenia.shkmalls.navigation

import com.dalnenia.shkmalls.model.EncodedString

class WelmeVoHotKeyScreen2Destination {
  companion object;

  data class WelmeVoHotKeyScreen2Args(
    val entrance: EncodedString,
  )
}
