/*
 * Sends the parking auto-payment view model a fetch input that asks it to check the auto-pay state
 * with authorization set to false.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import com.dalnenia.shkmalls.share.logic.parking.baddebt.CheckAutoPayState
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModelImpl

/**
 * The cast throws ClassCastException for any other ParkingAutoPaymentViewModel implementation.
 */
fun fetchAutoPayInput(model: ParkingAutoPaymentViewModel) =
    (model as ParkingAutoPaymentViewModelImpl).createInput(ParkingAutoPaymentViewModel.ParkingAutoPaymentInput.Fetch(CheckAutoPayState.Authorize(false)))
