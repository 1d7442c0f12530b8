package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.logic.parking.baddebt.CheckAutoPayState
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts three child coroutines in the receiver scope, so all of them stop when that scope is
 * cancelled. Errors are written into autoPayErrorStatus.
 */
internal fun CoroutineScope.autoPayAlertEffects(
    autoPayViewModel: ParkingAutoPaymentViewModel,
    autoPayErrorStatus: MutableState<Output.Error>,
    navController: NavController
) {

    launch {
        autoPayViewModel.observeAutoPayDataError(autoPayErrorStatus)
    }

    launch {
        autoPayViewModel.observeAutoPayData(navController)
    }

    // Ask for the current auto-pay authorization state
    launch {
        // Requests the Authorize(true) check. The result comes back through the observers launched
        // above.
        val params = ParkingAutoPaymentViewModel.ParkingAutoPaymentInput.Fetch(CheckAutoPayState.Authorize(true))
        (autoPayViewModel as ParkingAutoPaymentViewModelImpl).createInput(params)
    }
}
