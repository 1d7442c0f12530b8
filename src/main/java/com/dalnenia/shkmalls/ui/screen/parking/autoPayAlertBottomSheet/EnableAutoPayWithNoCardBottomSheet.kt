/*
 * Shows the auto-pay alert sheet using a Koin-provided ParkingAutoPaymentViewModel and a set of
 * local Compose states. The view model's button, loading and page flows feed those states, and the
 * states go to AutoPayAlertSheetContent inside a blocking loading box. The shared
 * autoPayAlertEffects runs alongside the collectors and writes errors into errorState.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.navigation.NavController
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel
import com.dalnenia.shkmalls.ui.base.BottomSheetBlockLoadingBox
import com.dalnenia.shkmalls.share.logic.parking.baddebt.CheckAutoPayState
import app.theme.Dimens
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun EnableAutoPayWithNoCardBottomSheet(
    navController: NavController
) {
    val viewModel = koinViewModel<ParkingAutoPaymentViewModel>()
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val isChecked = remember { mutableStateOf(false) }
    val isAgreed = remember { mutableStateOf(false) }

    // The current tncUrl value is read on each recomposition and handed to the content as
    // cardListUiState.
    val language =
        viewModel
            .tncUrl
            .collectAsState()

    // Enabled flag for the primary button, driven only by buttonState.
    val isEnabled = remember { mutableStateOf(false) }
    // Written by ButtonLoadingCollector, so only Primary loading events change it.
    val isSubmitting = remember { mutableStateOf(false) }
    val isBlockLoading = remember { mutableStateOf(false) }
    // Starts as null and is shared by autoPayAlertEffects and the content as error.
    val errorState = remember { mutableStateOf<Output.Error?>(null) }

    // view effect
    LaunchedEffect(
        key1 = "View"
    ) {
        // The collectors run in the composition-bound scope, so they stop when the sheet leaves
        // composition. The constant key means they are started once, not on every recomposition.
        coroutineScope.launch {
            viewModel.buttonState.collect { effect ->
                isEnabled.value =
                    when (effect) {
                        is ParkingAutoPaymentViewModel.ButtonState.Enable -> true

                        is ParkingAutoPaymentViewModel.ButtonState.Disable -> {
                            // A disabling state unticks the checkboxes it names, so the user must
                            // confirm again. For example, Both clears isChecked and isAgreed.
                            when (effect.warningState) {
                                ParkingAutoPaymentViewModel.WarningState.TNC -> {
                                    isChecked.value = false
                                }

                                ParkingAutoPaymentViewModel.WarningState.AutoPayService -> {
                                    isAgreed.value = false
                                }

                                ParkingAutoPaymentViewModel.WarningState.Both -> {
                                    isChecked.value = false
                                    isAgreed.value = false
                                }
                            }
                            // Every Disable branch ends here, so the button is disabled whatever
                            // the warning.
                            false
                        }

                        else -> false
                    }
            }
        }
        coroutineScope.launch {
            viewModel.buttonLoading.collect(ButtonLoadingCollector(isSubmitting))
        }
        coroutineScope.launch {
            // Mirrors page loading into isBlockLoading, which the loading box reads.
            viewModel.pageLoading.collect { isLoading ->
                isBlockLoading.value = isLoading
            }
        }
    }
    // The errors, the result (it replaces the sheet) and the fetch of the state without a default card.
    LaunchedEffect(Unit) {
        // CheckAutoPayState.Authorize(false) is the state check handed to the shared effect
        // routine.
        coroutineScope.autoPayAlertEffects(viewModel, errorState, navController, CheckAutoPayState.Authorize(false))
    }

    BoxWithConstraints(
        modifier =
            Modifier
                .navigationBarsPadding()
                .clipToBounds()
                .padding(
                    bottom = Dimens.sheetBottomPadding
                )
    ) {
        // The remembered lambda reads isBlockLoading when it is called. Taps on the blocking
        // overlay do nothing.
        BottomSheetBlockLoadingBox(
            isLoading = remember { { isBlockLoading.value } },
            onClickAction = remember { {} }
        ) {
            // The MutableStates are passed whole so the content can read and toggle them.
            // cardInfoUiState is null here.
            AutoPayAlertSheetContent(
                listState = listState,
                navController = navController,
                cardInfoUiState = null,
                viewModel = viewModel,
                cardListUiState = language.value,
                isTncAccepted = isChecked,
                isAutoPayServiceAccepted = isAgreed,
                isPrimaryButtonEnable = isEnabled,
                isPrimaryButtonLoading = isSubmitting,
                error = errorState
            )
        }
    }
}
