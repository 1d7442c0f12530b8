/*
 * Starts three coroutines in one caller-supplied scope: card validation that reports into the
 * error state, navigation once auto-pay finishes, and the fetch input that starts the check.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.dalnenia.shkmalls.share.data.abstract_.Output.Error
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun launchAutoPayJobs(
	scope: CoroutineScope,
	model: ParkingAutoPaymentViewModel,
	errorState: MutableState<Error?>,
	nav: NavController,
) {
	// Each launch returns at once, so the fetch starts without waiting for the first two jobs.
	scope.launch { validateAutoPayCard(model, errorState) }
	scope.launch { navigateAfterAutoPay(model, nav) }
	scope.launch { fetchAutoPayInput(model) }
}
