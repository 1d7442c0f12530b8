/*
 * Wraps SelectedCardContent in a full-width white card with the medium shape, then leaves a 30 dp
 * gap below it in the lazy list.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.extensions.defaultShadow
import model.CreditCardData
import theme.AppShapes
import theme.White

@Composable
internal fun LazyItemScope.SelectedCardSection(
  selectedCardState: State<CreditCardData?>
) {

  Card(
    modifier = Modifier
      .fillMaxWidth()
      .defaultShadow(),
    shape = AppShapes.medium,
    elevation = 0.dp,
    backgroundColor = White
  ) {

    SelectedCardContent(selectedCardState)
  }

  Spacer(Modifier.size(30.dp))
}
