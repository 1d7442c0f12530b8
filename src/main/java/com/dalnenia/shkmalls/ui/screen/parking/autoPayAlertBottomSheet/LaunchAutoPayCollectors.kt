/*
 * Starts the auto-pay screen's flow collectors, each in its own child coroutine of the given
 * scope. This keeps one long-running collection from blocking the next, and cancelling the scope
 * stops them all. The two overloads write to different sets of Compose states.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun launchAutoPayCollectors(
    scope: CoroutineScope,
    model: ParkingAutoPaymentViewModel,
    isEnabled: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    isBusy: MutableState<Boolean>,
    autoPayFlag: MutableState<Boolean>,
    sheetFlag: MutableState<Boolean>,
) {
    // The three launches run concurrently, so the order here does not order their updates.
    scope.launch { autoPayStateSync(model, isEnabled, isLoading, isBusy) }
    scope.launch { collectAutoPayFlag(model, autoPayFlag) }
    scope.launch { collectSheetFlag(model, sheetFlag) }
}

/**
 * Both overloads compile to a static method taking a CoroutineScope, the view model and five
 * MutableStates, so this JVM name keeps their signatures from clashing.
 */
@JvmName("launchAutoPayCollectorsInScope")
internal fun CoroutineScope.launchAutoPayCollectors(
    model: ParkingAutoPaymentViewModel,
    openAddCardConfirmAlertBottomSheet: MutableState<Boolean>,
    enableAutoPayConfirm: MutableState<Boolean>,
    bindAutoPayMaintenanceAlert: MutableState<Boolean>,
    maintenanceFlag: MutableState<Boolean>,
    autoPayPage: MutableState<Boolean>,
) {
    // Named arguments are used here because their order differs from this function's own parameter
    // list.
    launch {
        observeAutoPayFlags(
            model = model,
            enableAutoPayConfirm = enableAutoPayConfirm,
            openAddCardConfirmAlertBottomSheet = openAddCardConfirmAlertBottomSheet,
            bindAutoPayMaintenanceAlert = bindAutoPayMaintenanceAlert,
        )
    }
    launch { collectMaintenanceFlagToState(model, maintenanceFlag) }
    launch { collectAutoPayPageToState(model, autoPayPage) }
}
