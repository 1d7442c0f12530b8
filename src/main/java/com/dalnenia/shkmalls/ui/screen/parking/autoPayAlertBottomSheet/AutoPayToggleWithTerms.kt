/*
 * Shows a full-width toggle row whose content lambda places AutoPayTermsText with the modifier the
 * row passes in. The toggle goes through a ToggleAction and the terms clicks through the same view
 * model, and a fixed gap follows.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel
import com.dalnenia.shkmalls.ui.component.parking.autoPayBottomSheet.AutoPayToggleRow

@Composable
fun LazyItemScope.AutoPayToggleWithTerms(
	viewModel: ParkingAutoPaymentViewModel,
	markToggle: MutableState<Boolean>,
	urlToLoad: State<String>
) {
	AutoPayToggleRow(
		modifier = Modifier.fillMaxWidth(),
		isChecked = markToggle.value,
		onCheckedChange = ToggleAction(viewModel, markToggle, 3),
	) { mod ->
		AutoPayTermsText(mod, urlToLoad, viewModel)
	}
	// A fixed 30 dp gap is used here instead of the Dimens item spacing used by the other
	// sections.
	Spacer(Modifier.size(30.dp))
}
