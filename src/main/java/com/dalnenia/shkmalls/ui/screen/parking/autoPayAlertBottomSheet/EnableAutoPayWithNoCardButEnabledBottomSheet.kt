/*
 * Shows an auto-pay bottom sheet whose list holds a close icon and a confirm button, with a
 * blocking overlay while loading. It gets a ParkingAutoPaymentViewModel from Koin and mirrors its
 * loading, button, error and navigation flows into local Compose state or NavController calls.
 * Once those collectors are started, it sends a Fetch input with CheckAutoPayState.NoCard. Taps on
 * the confirm button send ClickButton, and the view model answers through the same flows, by
 * navigating or by reporting an error.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.navigation.NavController
import app.theme.TextThemeFonts
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.InAppBrowserDestination
import com.dalnenia.shkmalls.navigation.MyWalletListScreenDestination
import com.dalnenia.shkmalls.share.ButtonLoading
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.logic.parking.baddebt.CheckAutoPayState
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModelImpl
import com.dalnenia.shkmalls.ui.base.BottomSheetBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import org.koin.compose.viewmodel.koinViewModel
import kotlinx.coroutines.launch

@Composable
fun EnableAutoPayWithNoCardButEnabledBottomSheet (navController: NavController) {

    val viewModel: ParkingAutoPaymentViewModel = koinViewModel()


    val listState = rememberLazyListState()

    val scope = rememberCoroutineScope()

    // cbLoading drives the overlay, and cbEnable is handed to ConfirmButtonItem. tncChecked is
    // never read or written after this line.
    val cbLoading = remember { mutableStateOf(false) }
    val cbEnable = remember { mutableStateOf(false) }
    val tncChecked = remember { mutableStateOf(false) }

    val outputError = remember { mutableStateOf<Output.Error?>(value = null) }


    // The constant key makes this effect run once when the sheet enters composition. The
    // collectors run in the remembered scope, so they last until the sheet leaves composition.
    LaunchedEffect(key1 = "View") {
        scope.launch {
            // Only a Primary event changes the overlay flag, so Secondary and null events leave
            // the sheet as it is.
            viewModel.buttonLoading.collect {
                when (it) {
                    is ButtonLoading.Primary -> { cbLoading.value = it.isShow }
                    is ButtonLoading.Secondary -> {  }
                    null -> {  }
                }
            }
        }
        scope.launch {
            viewModel.buttonState.collect {
                // Any state other than Enable disables the button. For example, a Loading or
                // Disable state sets the flag to false.
                cbEnable.value = it is ParkingAutoPaymentViewModel.ButtonState.Enable
            }
        }
    }

    LaunchedEffect(key1 = Unit) {
        scope.launch {
            // Each error emitted here replaces the previous one, and the newest value picks the
            // error box drawn below.
            viewModel.errorFlow.collect {
                outputError.value = it
            }
        }

        scope.launch {
            viewModel.navigationFlow.collect {
                when (it) {
                    is ParkingAutoPaymentViewModel.ParkingAutoPaymentNavigation.EnableAutoPay -> {
                    }
                    is ParkingAutoPaymentViewModel.ParkingAutoPaymentNavigation.AddCard -> {
                        // The addCardFromAutoPay flag from the event is passed into the wallet
                        // list route.
                        val destination = MyWalletListScreenDestination.getDestination(it.addCardFromAutoPay)
                        // Replace this sheet with the wallet list
                        navController.navigate(route = destination) {
                            // This pops the current entry, which is this sheet, so Back from the
                            // wallet list skips the sheet. If currentDestination is null, nothing
                            // is popped.
                            navController.currentDestination?.id?.let { id ->
                                popUpTo(id) { inclusive = true }
                            }
                        }
                    }
                    is ParkingAutoPaymentViewModel.ParkingAutoPaymentNavigation.InAppBrowser -> {
                        val destination = InAppBrowserDestination.getDestination(
                            title = EncodedString(""),
                            isDisableNavigate = false,
                            url = EncodedString(it.url),
                            backRoute = null
                        )
                        // Unlike AddCard, the browser is pushed on top of the sheet, so Back
                        // returns here.
                        navController.navigate(route = destination)
                    }
                }
            }
        }

        // This is launched after the four collectors, so they are already queued to collect before
        // the Fetch input goes out.
        scope.launch {
            (viewModel as ParkingAutoPaymentViewModelImpl).createInput(input = ParkingAutoPaymentViewModel.ParkingAutoPaymentInput.Fetch(CheckAutoPayState.NoCard))
        }
    }


    BoxWithConstraints(
        modifier = Modifier
            .navigationBarsPadding()
            .clipToBounds()
            .padding(bottom = TextThemeFonts.Dimens.defaultSpacing),

    ) {

        // The blocking overlay shows while cbLoading is true, and taps on it do nothing.
        BottomSheetBlockLoadingBox(
            isLoading = { cbLoading.value },
            onClickAction = {}
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = TextThemeFonts.Dimens.defaultSpacing),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(TextThemeFonts.Dimens.defaultSpacing)
            ) {
                item {
                    CloseButtonItem(navController = navController)
                }
                item {
                    ConfirmButtonItem(viewModel = viewModel, enableButtonState = cbEnable)
                }
            }

            // The error box is drawn after the LazyColumn in the same box, so it covers the list.
            // A null value, or any other Error subtype, draws nothing.
            outputError.value.let {
                when (it) {
                    is Output.Error.GeneralError -> {
                        GeneralErrorFullPageBox(
                            modifier = Modifier.fillMaxWidth(),
                            items = it.errorCode,
                            title = it.traceId,
                            message = it.message
                        )
                    }
                    is Output.Error.NetworkError -> {
                        NetworkErrorFullPageBox(
                            modifier = Modifier.fillMaxWidth(),
                            message = it.message
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
