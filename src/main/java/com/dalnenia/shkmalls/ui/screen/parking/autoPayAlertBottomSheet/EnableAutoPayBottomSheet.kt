package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.logic.parking.baddebt.CheckAutoPayState
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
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
import com.dalnenia.shkmalls.ui.base.bottomSheetBlockLoadingBox
import app.theme.Dimens
import org.koin.compose.viewmodel.koinViewModel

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

@Composable
fun EnableAutoPayBottomSheet(
    navController: NavController
) {
    val vm = koinViewModel<ParkingAutoPaymentViewModel>()

    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    // These flags survive recomposition but reset when the sheet leaves composition. They are
    // passed down as MutableState so the effects and the content can write to them.
    val isTncAccepted = remember { mutableStateOf(false) }
    val isAutoPayServiceAccepted = remember { mutableStateOf(false) }
    // Each new value from the view model recomposes the content below.
    val cardListUiState = vm.cardListUiState.collectAsState()
    val cardInfoUiState = vm.cardInfoUiState.collectAsState()
    val isPrimaryButtonEnable = remember { mutableStateOf(false) }
    val isPrimaryButtonLoading = remember { mutableStateOf(false) }
    val isBlockLoading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<Output.Error?>(null) }

    // Both effects use constant keys, so each starts once when the sheet enters composition, is
    // not restarted on recomposition, and is cancelled when the sheet leaves.
    LaunchedEffect("View") {
        AutoPayViewEffect(
            coroutineScope,
            vm,
            isAutoPayServiceAccepted,
            isTncAccepted,
            isPrimaryButtonEnable,
            isPrimaryButtonLoading,
            isBlockLoading
        )
    }

    LaunchedEffect(Unit) {
        AutoPayErrorEffect(coroutineScope, vm, error, navController)
    }

    BoxWithConstraints(
        modifier = Modifier
            .navigationBarsPadding()
            .clipToBounds()
            .padding(bottom = Dimens.spacing)
    ) {
        // Remembering the lambdas keeps the same instances across recompositions. A click on the
        // button container hides the block loading. Retry does nothing here.
        bottomSheetBlockLoadingBox(
            onButtonContainerClick = remember { { isBlockLoading.value = false } },
            onRetry = remember { { } },
            content = {
                AutoPayAlertSheetContent(
                    listState = listState,
                    navController = navController,
                    cardInfoUiState = cardInfoUiState.value,
                    viewModel = vm,
                    cardListUiState = cardListUiState.value,
                    isTncAccepted = isTncAccepted,
                    isAutoPayServiceAccepted = isAutoPayServiceAccepted,
                    isPrimaryButtonEnable = isPrimaryButtonEnable,
                    isPrimaryButtonLoading = isPrimaryButtonLoading,
                    error = error
                )
            }
        )
    }
}
