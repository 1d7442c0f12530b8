/*
 * Draws the auto-pay toggle row as one lazy-list item, with a content-spacing gap below it. The
 * caller's enabledState is both the value the row shows and the value a toggle writes to. Each
 * toggle is also reported to the view model.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel
import com.dalnenia.shkmalls.ui.component.parking.autoPayBottomSheet.AutoPayToggleRow
import app.theme.Dimens

@Composable
internal fun LazyItemScope.AutoPayToggleItem(
  viewModel: ParkingAutoPaymentViewModel,
  enabledState: MutableState<Boolean>
) {

  AutoPayToggleRow(
    modifier = Modifier
      .fillMaxWidth(),
    autoPayEnabled = enabledState.value,
    onToggle = {
      enabledState.value = it
      with(viewModel) {
        // This runs after the local write, so the row already shows the new value; the input pairs
        // that value with the cardData resolved in the view model's scope.
        val params = ParkingAutoPaymentViewModel.ParkingAutoPaymentInput.Input(EnableAutoPay(it, cardData))
        createInput(params)
      }
    },
    rowText = autoPayModifiedText
  )

  Spacer(Modifier.height(Dimens.contentSpacing))
}
