/*
 * Draws the selected credit card with content-spacing padding when one is set, and draws nothing
 * when the state's value is null.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.ui.component.payment.selectedCreditCardViewContent
import model.CreditCardData
import app.theme.Dimens

@Composable
internal fun SelectedCardContent(selectedCardState: State<CreditCardData?>) {
  // Reading value here subscribes this composable to the state, so it redraws when the selected
  // card changes.
  selectedCardState.value?.let {

    selectedCreditCardViewContent(
      modifier = Modifier
        .fillMaxWidth()
        .padding(Dimens.contentSpacing),
      it
    )
  }
}
