/*
 * Draws the auto-pay switch row followed by a fixed gap; the row shows isAutoPayOn, its changes go
 * to a ToggleAction holding the view model and that same state holder, and its label shows message
 * through EnableAutoPayToggleLabel.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel
import com.dalnenia.shkmalls.ui.component.parking.autoPayBottomSheet.AutoPayToggleRowLayout

internal class EnableAutoPayToggleItem(
    private val viewModel: ParkingAutoPaymentViewModel,
    private val isAutoPayOn: MutableState<Boolean>,
    private val message: State<String>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val isEnabled = isAutoPayOn.value
        // Built once per view model, so it keeps the isAutoPayOn holder from its first composition
        // until viewModel changes.
        val onCheckedChange = remember(viewModel) {
            ToggleAction(viewModel = viewModel, isChecked = isAutoPayOn)
        }
        val label = @Composable {
            EnableAutoPayToggleLabel(message = message, viewModel = viewModel)
        }
        AutoPayToggleRowLayout(
            modifier = Modifier.fillMaxWidth(),
            isChecked = isEnabled,
            onCheckedChange = onCheckedChange,
            label = label,
        )
        // A fixed 30 dp gap, not the Dimens.AppSpacing used in the button item.
        Spacer(Modifier.size(30.dp))
    }
}
