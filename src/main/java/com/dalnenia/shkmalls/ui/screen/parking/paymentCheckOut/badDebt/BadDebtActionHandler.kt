/*
 * Supplies the navigation options and result callback for leaving the bad debt payment screen;
 * both option builders pop that screen's route inclusively.
 */
package com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.badDebt

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.dalnenia.shkmalls.navigation.BadDebtPaymentScreenNavDestination
import com.dalnenia.shkmalls.share.viewmodel.payment.ParkingPaymentViewModel

// Removes the bad debt payment screen from the back stack while navigating away
internal fun onIgnoreBtnTapNavOptions(navController: NavController): NavOptionsBuilder.() -> Unit = {
    navController.popBackStack(BadDebtPaymentScreenNavDestination.route, true)
}

/**
 * Same inclusive pop as the ignore path; it runs only when a navigate call applies this builder.
 */
internal fun onPayBtnTapNavOptions(navController: NavController): NavOptionsBuilder.() -> Unit = {
    navController.popBackStack(BadDebtPaymentScreenNavDestination.route, true)
}

/**
 * The Boolean is discarded, so true and false both trigger a WeChat payment status check.
 */
internal fun onPayScreenCallback(viewModel: ParkingPaymentViewModel): (Boolean) -> Unit = { _: Boolean ->
    viewModel.sendInput(ParkingPaymentViewModel.ParkingPaymentInput.CheckWeChatPaymentStatus)
}
