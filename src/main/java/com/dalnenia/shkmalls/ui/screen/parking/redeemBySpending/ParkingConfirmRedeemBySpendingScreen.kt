/*
 * Builds the confirm step for redeeming parking by spending. It gets the view model from Koin,
 * copies its flows into Compose state, and turns its navigation events into NavController calls.
 * Child items get the view model and shared state holders, and they send inputs and navigation
 * events back to it, which this screen collects. RedeemBottomItem writes the label into
 * browserUrlType, and the InAppBrowser branch here reads it. Full-page error boxes are drawn over
 * the list when the collected error is a general or network error.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemBySpending

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.navigation.ParkingConfirmRedeemFailScreenNavDestination
import com.dalnenia.shkmalls.navigation.ParkingConfirmRedeemSuccessScreenNavDestination
import com.dalnenia.shkmalls.navigation.findBaseActivity
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.parking.ParkingErrors
import com.dalnenia.shkmalls.share.ButtonLoading
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.ConfirmRedeemParkingBySpendingViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.ConfirmRedeemParkingBySpendingViewModel.ConfirmRedeemParkingBySpendingInput
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.ConfirmRedeemParkingBySpendingViewModel.ConfirmRedeemParkingBySpendingNavigation
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.ConfirmRedeemParkingBySpendingViewModelImpl
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.utils.WebViewHelper
import app.theme.AppColors
import app.theme.Dimens
import mapper.toParkingRedeemFailType
import org.koin.compose.viewmodel.koinViewModel
import kotlinx.coroutines.launch

@Composable
fun ParkingConfirmRedeemBySpendingScreen(navController: NavController) {
    val viewModel = koinViewModel<ConfirmRedeemParkingBySpendingViewModel>()
    val scrollState = rememberLazyListState()
    val hoursToRedeem = viewModel.hoursToRedeem.collectAsState()
    val tncUrl = viewModel.tncUrl.collectAsState()
    val picsUrl = viewModel.picsUrl.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // Holds the latest error from the view model. Only the GeneralError and NetworkError subtypes
    // draw a page below; null or any other subtype shows just the list.
    val errorState = remember { mutableStateOf<Output.Error?>(null) }
    // Only ButtonLoading.Primary events change this; any other loading type is ignored, so the
    // confirm button keeps its last spinner state.
    val loadingState = remember { mutableStateOf(false) }
    // Starts empty and is used as the in-app browser title. RedeemBottomItem overwrites it with
    // the tapped label before it sends an InAppBrowser event.
    val browserUrlType = remember { mutableStateOf("") }
    val activity = LocalContext.current.findBaseActivity()

    // With the Unit key this runs once each time the screen enters composition. The collectors run
    // in the remembered scope, so they are cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        coroutineScope.launch { viewModel.error.collect { errorState.value = it } }
        coroutineScope.launch { viewModel.buttonLoading.collect { if (it is ButtonLoading.Primary) loadingState.value = it.isShow } }
        coroutineScope.launch { viewModel.navigate.collect {
            when(it) {
                ConfirmRedeemParkingBySpendingNavigation.Back -> navController.popBackStack()
                is ConfirmRedeemParkingBySpendingNavigation.RedeemFail -> {
                    // Error codes are wrapped in ParkingErrors only when present; with no codes
                    // the destination gets null. The trace id and the mapped fail type come from
                    // the same error.
                    navController.navigate(ParkingConfirmRedeemFailScreenNavDestination.invoke(
                        false,
                        it.error.errorCodes?.let { ParkingErrors(it) },
                        it.error.traceId,
                        it.error.toParkingRedeemFailType()
                    ))
                }
                is ConfirmRedeemParkingBySpendingNavigation.RedeemSuccess -> {
                    // The free-parking end time is wrapped in EncodedString before it goes into
                    // the success destination, next to the redeemed hours.
                    navController.navigate(ParkingConfirmRedeemSuccessScreenNavDestination.invoke(
                        false,
                        it.hoursToRedeem,
                        EncodedString(it.freeParkingEndTime)
                    ))
                }
                is ConfirmRedeemParkingBySpendingNavigation.InAppBrowser -> {
                    // The title is whatever label the user tapped last in RedeemBottomItem. That
                    // label is written before the browser link is sent, so the title here matches the link
                    // being opened.
                    WebViewHelper.handleNavToInAppBrowser(
                        title = browserUrlType.value,
                        url = it.url,
                        isLogin = false,
                        navController = navController,
                        context = activity,
                    )
                }
            }
        }}

        (viewModel as ConfirmRedeemParkingBySpendingViewModelImpl).createInput(ConfirmRedeemParkingBySpendingInput.Fetch)
    }

    // Navigation-bar padding is outermost. The white background rounds only the top corners by
    // Dimens.spacing, and the bottom padding sits inside the background.
    BoxWithConstraints(modifier = Modifier
        .navigationBarsPadding()
        .clipToBounds()
        .background(
            AppColors.White, RoundedCornerShape(
            topStart = Dimens.spacing,
            topEnd = Dimens.spacing, bottomEnd = 0f.dp, bottomStart = 0f.dp
        )
        )
        .padding(bottom = Dimens.padding)) {
        constraints
        LazyColumn(modifier = Modifier.fillMaxWidth(), state = scrollState) {
            // Items run top to bottom: close icon, redeem hours, then the links and confirm
            // button. All of them share the one view model instance.
            item { CloseButtonItem(viewModel).run { invoke() } }
            item { RedeemHoursItem(hoursToRedeem).run { invoke() } }
            item { RedeemBottomItem(viewModel, tncUrl, picsUrl, browserUrlType, loadingState).run { invoke() } }
        }

        (errorState.value as? Output.Error.GeneralError)?.let {
            // Maps the error onto the box: error codes go in as items, the trace id as the title
            // and the message as the message.
            GeneralErrorFullPageBox(
                modifier = Modifier.fillMaxWidth(),
                items = it.errorCode,
                title = it.traceId,
                message = it.message
            )
        }

        (errorState.value as? Output.Error.NetworkError)?.let {
            NetworkErrorFullPageBox(
                modifier = Modifier.fillMaxWidth(),
                message = it.message,
            )
        }
    }
}
