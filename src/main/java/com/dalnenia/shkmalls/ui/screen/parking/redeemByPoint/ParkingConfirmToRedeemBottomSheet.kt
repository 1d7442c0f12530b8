/*
 * Hosts the confirm-redeem bottom sheet. It resolves its view model through Koin against the
 * current ViewModelStoreOwner, turns the view model's state flows into Compose state, and lays out
 * the items in a LazyColumn. A one-time effect starts collectors for errors, navigation events and
 * button loading, and then sends Fetch. Navigation events either pop the back stack, open an
 * in-app browser, or route to the fail or success screen with values taken from the event.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemByPoint

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.parking.ParkingErrors
import com.dalnenia.shkmalls.navigation.ParkingConfirmRedeemFailScreenNavDestination
import com.dalnenia.shkmalls.navigation.ParkingConfirmRedeemSuccessScreenNavDestination
import com.dalnenia.shkmalls.navigation.findBaseActivity
import com.dalnenia.shkmalls.share.ButtonLoading
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint.ConfirmRedeemParkingByPointViewModel
import com.dalnenia.shkmalls.utils.WebViewHelper
import kotlinx.coroutines.launch
import mapper.toParkingRedeemFailType
import org.koin.compose.currentKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel
import app.theme.Dimens

/**
 * The opt-in covers the Koin calls below that are marked as internal API.
 */
@OptIn(KoinInternalApi::class)
@Composable
fun ParkingConfirmToRedeemBottomSheet(navController: NavController) {

    // Throws IllegalStateException with this message when no owner is present in composition. The
    // view model is stored in this owner's store, so it lives as long as the owner, not just this
    // composable.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val extras = defaultExtras(viewModelStoreOwner)
    val koinScope = currentKoinScope()
    // The view model is resolved from the current Koin scope with the owner's default creation
    // extras, so every recomposition gets the same stored instance.
    val viewModel: ConfirmRedeemParkingByPointViewModel = resolveViewModel(
        ConfirmRedeemParkingByPointViewModel::class,
        viewModelStoreOwner.viewModelStore,
        null,
        extras,
        null,
        koinScope,
        null
    )

    val scrollState = rememberLazyListState()

    // collectAsState needs no initial value here because these are state flows. Items that read
    // .value recompose when the flows emit.
    val hoursToRedeem = viewModel.hoursToRedeem.collectAsState()
    val pointToUse = viewModel.pointToUse.collectAsState()
    val tacUrl = viewModel.tncUrl.collectAsState()
    val picsUrl = viewModel.picsUrl.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // Holds the latest error from the view model, with null meaning no error. It is handed to the
    // list content.
    val error = remember { mutableStateOf<Output.Error?>(null) }
    // Set only by ButtonLoading.Primary events, and read by the confirm button.
    val showLoading = remember { mutableStateOf(false) }
    // Starts empty and is shared with both terms-link handlers.
    val tabIndex = remember { mutableStateOf("") }
    val context = LocalContext.current
    // The found activity is passed to the in-app browser helper.
    val BaseActivity = findBaseActivity(context)

    // Keyed on Unit, so this runs once when the sheet enters composition. The collectors run in
    // the remembered scope, which is cancelled when the sheet leaves composition.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            viewModel.error.collect {
                // Each emission replaces the previous error.
                error.value = it
            }
        }
        coroutineScope.launch {
            viewModel.navigate.collect {
                when (it) {
                    ConfirmRedeemParkingByPointViewModel.ConfirmRedeemParkingByPointNavigation.Back -> {
                        navController.popBackStack()
                    }

                    is ConfirmRedeemParkingByPointViewModel.ConfirmRedeemParkingByPointNavigation.InAppBrowser -> {
                        // Opens the event's URL through the helper, using the nav controller and
                        // the activity found above.
                        WebViewHelper.handleNavToInAppBrowser("", it.url, false, navController, BaseActivity)
                    }

                    is ConfirmRedeemParkingByPointViewModel.ConfirmRedeemParkingByPointNavigation.RedeemFail -> {
                        // errorCodeList is null when the error has no codes, and otherwise the
                        // codes are wrapped in ParkingErrors. The fail type is derived from the
                        // error by toParkingRedeemFailType.
                        val route = ParkingConfirmRedeemFailScreenNavDestination.invoke(
                            isByPoint = true,
                            errorCodeList = it.error.errorCodes?.let { codes -> ParkingErrors(codes) },
                            traceId = it.error.traceId,
                            type = it.error.toParkingRedeemFailType()
                        )
                        navController.navigate(route)
                    }

                    is ConfirmRedeemParkingByPointViewModel.ConfirmRedeemParkingByPointNavigation.RedeemSuccess -> {
                        // The end time is wrapped in EncodedString before it goes into the success
                        // route, alongside the hours from the event.
                        val privoRoPointSuccess =
                            ParkingConfirmRedeemSuccessScreenNavDestination.invoke(
                                isByPoint = true,
                                hourToRedeem = it.hoursToRedeem,
                                freeParkingEndTime = EncodedString(it.freeParkingEndTime)
                            )
                        navController.navigate(privoRoPointSuccess)
                    }
                }
            }
        }
        coroutineScope.launch {
            viewModel.buttonLoading.collect {
                // Only Primary loading events toggle the button; all other ButtonLoading kinds are
                // ignored.
                when (it) {
                    is ButtonLoading.Primary -> showLoading.value = it.isShow
                    else -> {}
                }
            }
        }
        // Fetch is sent after the three collectors are launched, so the view model loads the
        // sheet's data from here.
        viewModel.createInput(ConfirmRedeemParkingByPointViewModel.ConfirmRedeemParkingByPointInput.Fetch)
    }

    // navigationBarsPadding keeps the content above the system navigation bar, clipToBounds stops
    // the list drawing outside the box, and the bottom padding adds a gap under the last item.
    BoxWithConstraints(
        modifier = Modifier.navigationBarsPadding().clipToBounds().padding(bottom = Dimens.contentPadding)
    ) {
        constraints

        // The lambda is remembered with the view model and the four State holders as keys. Value
        // changes therefore reach the items through State reads, and the lambda is not rebuilt.
        // The error, tabIndex and showLoading holders are remembered once, so they need no key.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = scrollState,
            content = remember(viewModel, hoursToRedeem, pointToUse, tacUrl, picsUrl) { ConfirmRedeemLazyListContent(viewModel, error, hoursToRedeem, pointToUse, tacUrl, picsUrl, tabIndex, showLoading) }
        )
    }
}
