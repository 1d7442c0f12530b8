/*
 * Calls ActiveParking at full width with the given ParkingData's title and a click handler that
 * does nothing.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.function.ComposableFunction2
import model.ParkingData

internal class PreviewActiveParkingContent(
  private val parkingData: ParkingData
): ComposableFunction2 {
  @Composable
  override operator fun invoke(composer: Composer, changed: Int) {
    ActiveParking(
      onClick = {  },
      modifier = Modifier.fillMaxWidth(),
      title = parkingData.title
    )
  }
}
