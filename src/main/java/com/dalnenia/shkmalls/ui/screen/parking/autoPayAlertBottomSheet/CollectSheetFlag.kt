/*
 * Mirrors every value emitted by the view model's sheet flag flow into a Compose state, so
 * recomposition picks it up.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel

internal suspend fun collectSheetFlag(model: ParkingAutoPaymentViewModel, flag: MutableState<Boolean>) {
    model.sheetFlagState.collect { v -> flag.value = v }
}
