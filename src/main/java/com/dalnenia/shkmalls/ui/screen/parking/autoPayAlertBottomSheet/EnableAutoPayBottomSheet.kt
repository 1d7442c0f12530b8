/*
 * Shows the sheet that asks the user to turn on parking auto-pay. It gets the view model from
 * Koin, keeps the toggle, button and loading flags as local Compose state, and renders them
 * through AutoPayAlertSheetContent inside a block-loading box. Two one-shot effects start
 * collectors in the remembered scope: AutoPayViewEffect copies the view model's button and loading
 * flows into the local flags, and autoPayAlertEffects routes errors, turns navigation events into
 * back-stack changes and asks for the authorization state. User taps go back to the view model as
 * createInput calls, whose answers return through those flows.
 */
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
import com.dalnenia.shkmalls.ui.base.BottomSheetBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.TextLink
import com.dalnenia.shkmalls.ui.component.parking.autoPayBottomSheet.AutoPayToggleRow
import com.dalnenia.shkmalls.ui.component.payment.MyWalletCardViewContent
import com.dalnenia.shkmalls.share.ButtonLoading
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.InAppBrowserDestination
import com.dalnenia.shkmalls.navigation.MyWalletListScreenDestination
import com.dalnenia.shkmalls.R
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.res.stringResource
import card.CardInfo
import app.theme.Dimens
import org.koin.compose.viewmodel.koinViewModel

/**
 * Launches three independent coroutines and returns at once; they live as long as the receiver
 * scope. The collectors are launched before the Fetch input is sent. The sheet's own call leaves
 * autoPayState at its default, Authorize(true).
 */
internal fun CoroutineScope.autoPayAlertEffects(
    autoPayViewModel: ParkingAutoPaymentViewModel,
    autoPayErrorStatus: MutableState<Output.Error?>,
    navController: NavController,
    autoPayState: CheckAutoPayState = CheckAutoPayState.Authorize(true)
) {

    launch {
        autoPayViewModel.observeAutoPayDataError(autoPayErrorStatus)
    }

    launch {
        autoPayViewModel.observeAutoPayData(navController)
    }

    // Ask for the current auto-pay authorization state
    launch {
        val params = ParkingAutoPaymentViewModel.ParkingAutoPaymentInput.Fetch(autoPayState)
        (autoPayViewModel as ParkingAutoPaymentViewModelImpl).createInput(params)
    }
}

@Composable
fun EnableAutoPayBottomSheet(
    navController: NavController
) {
    val vm = koinViewModel<ParkingAutoPaymentViewModel>()

    // Collectors go into this composition-bound scope, so they are cancelled when the sheet leaves
    // composition. They are not tied to the LaunchedEffect bodies, which return right after
    // launching.
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    val isTncAccepted = remember { mutableStateOf(false) }
    val isAutoPayServiceAccepted = remember { mutableStateOf(false) }
    // Holds the view model's tncUrl; the terms link sends it with ClickTNC and does nothing while
    // it is null.
    val cardListUiState = vm.tncUrl.collectAsState()
    val cardInfoUiState = vm.paymentCard.collectAsState()
    val isPrimaryButtonEnable = remember { mutableStateOf(false) }
    val isPrimaryButtonLoading = remember { mutableStateOf(false) }
    val isBlockLoading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<Output.Error?>(null) }

    // The key is a constant, so this runs once per entry into composition; AutoPayViewEffect only
    // launches collectors and returns.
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
        coroutineScope.autoPayAlertEffects(vm, error, navController)
    }

    BoxWithConstraints(
        modifier = Modifier
            .navigationBarsPadding()
            .clipToBounds()
            .padding(bottom = Dimens.spacing)
    ) {
        BottomSheetBlockLoadingBox(
            isLoading = { isBlockLoading.value },
            onClickAction = remember { { isBlockLoading.value = false } },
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

// The pieces below stand nowhere in the tree under their names; they are written from their calls in the enable
// sheets (this one and the one without a card).

/** The sheet's local state follows the view model: the button's state (a warning unticks its toggle) and loading. */
internal fun AutoPayViewEffect(
    scope: CoroutineScope,
    viewModel: ParkingAutoPaymentViewModel,
    isAutoPayServiceAccepted: MutableState<Boolean>,
    isTncAccepted: MutableState<Boolean>,
    isPrimaryButtonEnable: MutableState<Boolean>,
    isPrimaryButtonLoading: MutableState<Boolean>,
    isBlockLoading: MutableState<Boolean>
) {
    scope.launch {
        viewModel.buttonState.collect { state ->
            isPrimaryButtonEnable.value = state is ParkingAutoPaymentViewModel.ButtonState.Enable
            // The warning unticks toggles but never ticks them. For example, Disable with Both
            // sets both flags to false, TNC clears only the terms toggle, and a null warning
            // leaves both flags as they are.
            val warning = (state as? ParkingAutoPaymentViewModel.ButtonState.Disable)?.warningState
            if (warning == ParkingAutoPaymentViewModel.WarningState.AutoPayService || warning == ParkingAutoPaymentViewModel.WarningState.Both) isAutoPayServiceAccepted.value = false
            if (warning == ParkingAutoPaymentViewModel.WarningState.TNC || warning == ParkingAutoPaymentViewModel.WarningState.Both) isTncAccepted.value = false
        }
    }
    // The spinner shows only for ButtonLoading.Primary with isShow true; any other emission hides
    // it.
    scope.launch { viewModel.buttonLoading.collect { isPrimaryButtonLoading.value = (it as? ButtonLoading.Primary)?.isShow == true } }
    scope.launch { viewModel.pageLoading.collect { isBlockLoading.value = it } }
}

internal suspend fun ParkingAutoPaymentViewModel.observeAutoPayDataError(error: MutableState<Output.Error?>) {
    // Does not return until errorFlow completes. Each emission overwrites the previous error,
    // which AutoPayAlertSheetContent reads to draw or drop the error box.
    errorFlow.collect { error.value = it }
}

/** The result replaces the sheet: auto-pay's success or fail sheet, or the wallet to add a card; the terms open above it. */
internal suspend fun ParkingAutoPaymentViewModel.observeAutoPayData(navController: NavController) {
    navigationFlow.collect { navigation ->
        val route = when (navigation) {
            is ParkingAutoPaymentViewModel.ParkingAutoPaymentNavigation.InAppBrowser -> {
                navController.navigate(InAppBrowserDestination.getDestination(EncodedString(""), false, EncodedString(navigation.url), null))
                // return@collect ends only this emission's handling, so collection goes on. It
                // also skips the pop-and-navigate step below, which leaves the sheet on the back
                // stack beneath the browser.
                return@collect
            }
            is ParkingAutoPaymentViewModel.ParkingAutoPaymentNavigation.AddCard -> MyWalletListScreenDestination.getDestination(navigation.addCardFromAutoPay)
            is ParkingAutoPaymentViewModel.ParkingAutoPaymentNavigation.EnableAutoPay ->
                if (navigation.isSuccess) "AutoPaySuccessBottomSheetNav" else "AutoPayFailBottomSheetNav"
        }
        // popUpTo the current destination, inclusive, removes the sheet from the back stack before
        // the new route is pushed, so Back does not return to it. With no current destination, the
        // route is pushed without popping.
        navController.navigate(route) { navController.currentDestination?.id?.let { popUpTo(it) { inclusive = true } } }
    }
}

/**
 * The enable sheets' list: close, the title and text (the default card's, or those without a card), the card, the
 * auto-pay and the terms toggles, the button; an error covers it.
 */
@Composable
internal fun BoxScope.AutoPayAlertSheetContent(
    listState: LazyListState,
    navController: NavController,
    cardInfoUiState: CardInfo?,
    viewModel: ParkingAutoPaymentViewModel,
    cardListUiState: String?,
    isTncAccepted: MutableState<Boolean>,
    isAutoPayServiceAccepted: MutableState<Boolean>,
    isPrimaryButtonEnable: MutableState<Boolean>,
    isPrimaryButtonLoading: MutableState<Boolean>,
    error: MutableState<Output.Error?>
) {
    LazyColumn(Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding), state = listState) {
        item { CloseButtonItem(navController) }
        // Card presence picks the layout. With a card, the list shows the title, the body and the
        // card view; without one, it shows the no-card title and a spacer. The auto-pay toggle's
        // text below switches the same way.
        if (cardInfoUiState != null) {
            item(content = EnableAutoPayBottomSheetSingletons.enableAutoPayTitle)
            item(content = EnableAutoPayBottomSheetSingletons.enableAutoPayBody)
            item { MyWalletCardViewContent(Modifier.fillMaxWidth(), cardInfoUiState) }
        } else {
            item(content = EnableAutoPayWithNoCardBottomSheetSingletons.noCardTitle)
            item(content = EnableAutoPayWithNoCardBottomSheetSingletons.noCardSpacer)
        }
        item {
            AutoPayToggleRow(Modifier.fillMaxWidth(), isAutoPayServiceAccepted.value, {
                // The local tick is set before the input is sent. If the view model answers with a
                // Disable warning, AutoPayViewEffect can untick it again.
                isAutoPayServiceAccepted.value = it
                viewModel.createInput(ParkingAutoPaymentViewModel.ParkingAutoPaymentInput.ToggleAutoPayService(it))
            }, if (cardInfoUiState != null) EnableAutoPayBottomSheetSingletons.enableAutoPayModifiedText else EnableAutoPayWithNoCardBottomSheetSingletons.noCardModifiedText)
        }
        item {
            AutoPayToggleRow(Modifier.fillMaxWidth(), isTncAccepted.value, {
                isTncAccepted.value = it
                viewModel.createInput(ParkingAutoPaymentViewModel.ParkingAutoPaymentInput.ToggleTNC(it))
            }) { modifier ->
                TextLink(modifier, { cardListUiState?.let { viewModel.createInput(ParkingAutoPaymentViewModel.ParkingAutoPaymentInput.ClickTNC(it)) } }, stringResource(R.string.terms_and_conditions_clickable))
            }
        }
        item { ConfirmButtonItem(viewModel, isPrimaryButtonEnable) }
    }
    // This is drawn after the LazyColumn in the same Box, so an error box lies over the list. Only
    // GeneralError and NetworkError draw anything; null draws nothing.
    when (val err = error.value) {
        is Output.Error.GeneralError -> GeneralErrorFullPageBox(Modifier.fillMaxWidth(), items = err.errorCode, title = err.traceId, message = err.message)
        is Output.Error.NetworkError -> NetworkErrorFullPageBox(Modifier.fillMaxWidth(), message = err.message)
        else -> {}
    }
}
