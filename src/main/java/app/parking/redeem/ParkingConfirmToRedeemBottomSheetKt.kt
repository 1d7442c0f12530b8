/*
 * Renders the confirm-to-redeem-parking sheet. It gets a Koin view model scoped to the current
 * ViewModelStoreOwner, collects its flows into Compose state, and passes them to RedeemLazyContent
 * inside one scrollable list item. A one-time effect starts collectors for loading state,
 * navigation events and error state, then submits a Loading input. Navigation events pop the back
 * stack, open a URL through UrlRouter, or go to the fail or success screen with JSON payloads
 * URL-encoded into the route.
 */
package app.parking.redeem

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import android.net.Uri
import androidx.navigation.NavController
import app.common.containerStyle
import app.common.toApiErrorEvent
import app.graphql.ShowState
import app.navigation2.findHostContext
import app.theme.AppDimens
import app.ui.containerInsets
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.parking.ParkingErrors
import com.dalnenia.shkmalls.utils.UrlRouter
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import parking.redeempoint.ConfirmRedeemParkingByPointViewModel
import parking.redeempoint.RedeemByPointState
import app.loadstate.BlockLoadState
import app.json.GsonHolder

@Composable
fun ConfirmSheet(
    navController: NavController
) {
    // Fails fast with an IllegalStateException when no owner is provided, since the view model
    // below must be scoped to one.
    val modelStoreOwner = LocalViewModelStoreOwner.current
        ?: error(
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        )
    val viewModel: RedeemByPointState = koinViewModel(viewModelStoreOwner = modelStoreOwner)
    val listState = rememberLazyListState()
    val navigator by viewModel.navigator.collectAsState()
    val hoursState by viewModel.hoursFlow.collectAsState()
    val urlState by viewModel.urlFlow.collectAsState()
    val statusState by viewModel.statusFlow.collectAsState()
    val scope = rememberCoroutineScope()
    // Stays null until loadingState emits for the first time, so RedeemLazyContent must handle a
    // missing load state.
    var blockState by remember { mutableStateOf<BlockLoadState?>(null) }
    var btnEnable by remember { mutableStateOf(false) }
    var redeemCode by remember { mutableStateOf("") }
    val activity = findHostContext(LocalContext.current)

    // The Unit key runs this block once per entry into composition. The launched collectors belong
    // to the remembered scope, so they keep running until the sheet leaves composition.
    LaunchedEffect(Unit) {


        scope.launch {
            viewModel.loadingState.collect {
                blockState = it
            }
        }
        scope.launch {
            viewModel.events.collect { event ->
                when (event) {
                    RedeemByPointState.RedeemNavigation.Back -> {
                        navController.popBackStack()
                    }
                    is RedeemByPointState.RedeemNavigation.OpenInAppBrowser -> {
                        UrlRouter.route(
                            "",
                            event.url,
                            false,
                            navController,
                            activity,
                            null
                        )
                    }
                    is RedeemByPointState.RedeemNavigation.RedeemFailed -> {
                        val error = event.error
                        // Null when the error has no codes; Gson then serializes it as the string
                        // "null".
                        val parkingErrors = error.errorCodes?.let { ParkingErrors(it) }
                        val apiErrorEvent = error.toApiErrorEvent()
                        val parkingErrorsString = GsonHolder.gson.toJson(parkingErrors)
                        val apiErrorEventString = GsonHolder.gson.toJson(apiErrorEvent)
                        // Encoding keeps JSON braces, quotes and slashes from splitting or
                        // breaking the route's path segments.
                        val parkingErrorsEncoded = Uri.encode(parkingErrorsString)
                        val apiErrorEventEncoded = Uri.encode(apiErrorEventString)
                        // For example, the route has the shape
                        // ParkingConfirmRedeemFailScreenNav/true/<encoded
                        // errors>/<traceId>/<encoded event>; the segment order must match the
                        // destination's route pattern.
                        navController.navigate("ParkingConfirmRedeemFailScreenNav/true/$parkingErrorsEncoded/${error.traceId}/$apiErrorEventEncoded" )
                    }
                    is RedeemByPointState.RedeemNavigation.RedeemSucceeded -> {
                        // The end time is wrapped in EncodedString, turned into JSON, then
                        // URL-encoded so it fits in a single path segment.
                        val endTimeEncoded =
                            Uri.encode(GsonHolder.gson.toJson(EncodedString(event.freeParkingEndTime)))

                        // With hoursToRedeem = 2 the route becomes
                        // ParkingConfirmRedeemSuccessScreenNav/true/2/<encoded end time>.
                        navController.navigate("ParkingConfirmRedeemSuccessScreenNav/true/${event.hoursToRedeem}/$endTimeEncoded")

                    }
                }
            }
        }

        scope.launch {
            viewModel.errorState.flow.collect {
                // Only a Primary state updates the button; any other ShowState leaves btnEnable at
                // its last value, which starts as false.
                if (it is ShowState.Primary) {
                    btnEnable = it.isShow2
                }
            }
        }
        (viewModel as ConfirmRedeemParkingByPointViewModel).submitInput(RedeemByPointState.RedeemResult.Loading)
    }


    BoxWithConstraints(
        modifier = Modifier
            .containerStyle()
            .containerInsets()
            .padding(bottom = AppDimens.bottomPadding)
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState
        ) {
            // A single item holds all the content, so the whole sheet scrolls as one block under
            // listState.
            item {
                RedeemLazyContent(
                    viewModel = viewModel,
                    blockState = blockState,
                    navigator = navigator,
                    hoursToRedeem = hoursState,
                    maxRedeemHours = urlState,
                    redeemByPointState = statusState,
                    redeemCode = redeemCode,
                    btnEnable = btnEnable
                )
            }
        }
    }


}
