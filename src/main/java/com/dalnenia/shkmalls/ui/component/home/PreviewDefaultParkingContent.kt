/*
 * Maps a CarPark onto DefaultParking at full width with a do-nothing click handler. The name
 * becomes the title, the available and EV lot counts fill the first two slots, and the third slot
 * is always null.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.function.ComposableFunction2
import model.parking.CarPark

internal class PreviewDefaultParkingContent(
  private val carPark: CarPark
): ComposableFunction2 {
  @Composable
  override operator fun invoke(composer: Composer, changed: Int) {
    DefaultParking(
      modifier = Modifier.fillMaxWidth(),
      onClick = { },
      title = carPark.name,
      countOne = carPark.availableParkingLots,
      countTwo = carPark.availableEVParkingLots,
      countThree = null
    )
  }
}
