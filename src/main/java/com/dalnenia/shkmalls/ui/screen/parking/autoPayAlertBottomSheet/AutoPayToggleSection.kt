/*
 * Shows, in a lazy list item, a full-width toggle row labelled with noCardModifiedText. Its
 * checked state mirrors the given mutable state, and its changes go to a ToggleAction bound to the
 * view model and that same state. The standard item spacing follows the row.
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
fun LazyItemScope.AutoPayToggleSection(
	viewModel: ParkingAutoPaymentViewModel,
	noCardModifiedToggled: MutableState<Boolean>
) {
	// The row reads noCardModifiedToggled.value, so any change to that state recomposes the
	// toggle.
	AutoPayToggleRow(
		modifier = Modifier.fillMaxWidth(),
		isChecked = noCardModifiedToggled.value,
		onCheckedChange = ToggleAction(viewModel, noCardModifiedToggled, 2),
		text = noCardModifiedText,
	)
	Spacer(Modifier.height(Dimens.itemSpacing))
}
