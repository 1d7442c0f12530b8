/*
 * Lays out the full parking status page as layers that are drawn together: the plate list, a
 * full-page box for the current error, an alert for any checkout info, and a leave-car-park
 * confirmation. The caller owns the shared mutable states, and this function both reads and clears
 * them. Closing an info alert sets info to null and sends Fetch to the view model. Confirming the
 * dialog hides it and then sends CheckOut. The selected index in state chooses the plate for both
 * the list color and the checkout.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingStatus

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.AppColors
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.parking.CarPlateParkingStatus
import com.dalnenia.shkmalls.share.viewmodel.parking.status.ParkingStatusViewModel
import com.dalnenia.shkmalls.ui.base.ErrorAlertDialog
import com.dalnenia.shkmalls.ui.base.ConfirmBackDialog
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import java.util.Locale

@Composable
fun ParkingStatusScreenFullPageContent(
    state: ParkingStatusState,
    listState: LazyListState,
    isEmptyCheck: Boolean,
    carPlateStatuses: State<List<CarPlateParkingStatus>>,
    pagerState: PagerState,
    viewModel: ParkingStatusViewModel,
    locale: Locale?,
    messagesState: MutableState<List<String>>,
    errorState: MutableState<Output.Error?>,
    infoState: MutableState<ParkingStatusViewModel.ParkingStatusInfo?>,
    showDialogState: MutableState<Boolean>
) {
    // With no plates the list is skipped, but the error box and dialogs below still render.
    if (carPlateStatuses.value.isNotEmpty()) {
        // getOrNull turns an out-of-range index into null instead of throwing. For example, index
        // 2 with two plates yields null, so the color falls through to AppColors.Error.
        val selectedItem = carPlateStatuses.value.getOrNull(state.selectedIndex.intValue)
        // Surface is used only when a plate is selected and had no grace period; every other case
        // uses Error.
        val color = if (selectedItem != null && !selectedItem.hadGracePeriod) AppColors.Surface else AppColors.Error

        LazyColumn(
            state = listState,
            content = remember(isEmptyCheck, state, carPlateStatuses, pagerState, viewModel, locale, color) {
                ParkingStatusListContent(
                    state,
                    isEmptyCheck,
                    pagerState,
                    carPlateStatuses,
                    viewModel,
                    locale,
                    color,
                    messagesState
                )
            }
        )
    }

    // The error box is drawn in addition to the list, not instead of it; a null error draws
    // nothing.
    when (val error = errorState.value) {
        is Output.Error.GeneralError -> {
            GeneralErrorFullPageBox(
                Modifier.fillMaxWidth(),
                error.errorCode,
                error.traceId,
                error.message,
                null
            )
        }

        is Output.Error.NetworkError -> {
            NetworkErrorFullPageBox(Modifier.fillMaxWidth(), null, null, error.message)
        }

        else -> {}
    }

    // Each info case clears infoState inside its callback so the alert closes, then requests a
    // fresh Fetch.
    when (infoState.value) {
        ParkingStatusViewModel.ParkingStatusInfo.CheckOutSuccess -> {
            ErrorAlertDialog(
                "",
                stringResource(R.string.Parking_Status_Leave_Car_Park_Toast),
                stringResource(R.string.Generic_OK),
                remember(viewModel) { { infoState.value = null; viewModel.createInput(ParkingStatusViewModel.ParkingStatusInput.Fetch) } }
            )
        }

        ParkingStatusViewModel.ParkingStatusInfo.HasBadDebtWithExtraOutStandingAmount-> {
            ErrorAlertDialog(
                "",
                stringResource(R.string.Parking_Status_Leave_Car_Park_Outstanding_Amount_Dialog_Title),
                stringResource(R.string.Parking_Status_Leave_Car_Park_Outstanding_Amount_Dialog_Contect),
                remember(viewModel) {
                    {
                        infoState.value = null
                        viewModel.createInput(ParkingStatusViewModel.ParkingStatusInput.Fetch)
                        // BadDebtAlertClick is sent after Fetch, so the refresh request is queued
                        // first.
                        viewModel.createInput(ParkingStatusViewModel.ParkingStatusInput.BadDebtAlertClick)
                    }
                }
            )
        }

        ParkingStatusViewModel.ParkingStatusInfo.SettleExtraOutStandingAmountByAutoPay -> {
            ErrorAlertDialog(
                "",
                stringResource(R.string.Parking_Status_Leave_Car_Park_Payment_Title),
                stringResource(R.string.Parking_Status_Leave_Car_Park_Payment_Content),
                remember(viewModel) { { infoState.value = null; viewModel.createInput(ParkingStatusViewModel.ParkingStatusInput.Fetch) } }
            )
        }

        null -> {}
    }

    if (showDialogState.value) {
        // The plate is looked up again when the dialog is composed. If the index matches no plate,
        // nothing shows even though showDialogState stays true.
        val selectedItem = carPlateStatuses.value.getOrNull(state.selectedIndex.intValue)
        if (selectedItem != null) {
            ConfirmBackDialog(
                title = stringResource(R.string.Parking_Status_Leave_Car_Park_Confirm_Dialog_Title),
                message = stringResource(R.string.Parking_Status_Leave_Car_Park_Confirm_Dialog_Remark),
                confirmTitleRes = R.string.Parking_Status_Leave_Car_Park_Confirm_Dialog_Confirm,
                cancelTitleRes = R.string.Parking_Status_Leave_Car_Park_Confirm_Dialog_Deny,
                onDismiss = { showDialogState.value = false },
                onConfirmClick = {
                    showDialogState.value = false
                    viewModel.createInput(ParkingStatusViewModel.ParkingStatusInput.CheckOut(selectedItem.carPlate))
                },
            )
        }
    }
}
