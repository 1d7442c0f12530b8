/*
 * Shows the contactless parking overview, backed by a ParkingOverviewViewModel provided through
 * Koin. A one-time effect collects the view model's events into the local error and turns its
 * actions into navigation. The view model's state drives only the full-page loading overlay. The
 * current error picks an error box, a car-plate limit dialog or nothing, and closing that dialog
 * clears the error again.
 */
package app.parking.contactless

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.material.Scaffold
import androidx.navigation.NavController
import app.R
import app.ui.base.BottomBarButton
import app.ui.base.ErrorListActionBox
import app.ui.base.FullPageLoadingWithProgress
import app.ui.base.NoDataActionBox
import app.ui.base.showMessageDialog
import app.navigation.NavDispatcher
import app.navigation.NavRoute
import parking.ParkingOverviewViewModel.ParkingOverviewAction
import parking.ParkingOverviewViewModel
import parking.MaxCarPlateReachedError
import uistate.UiText
import uistate.UiText.ErrorState
import uistate.UiText.ForgotPasswordErrorState
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun ContactlessParkingScreen(
    scrollState: LazyListState,
    navController: NavController
) {

    // Resolved through Koin for the current ViewModelStoreOwner, so recompositions reuse one
    // instance.
    val viewModel: ParkingOverviewViewModel = koinViewModel()
    val state = viewModel.state.collectAsState()
    // Rebuilt on every recomposition; the pager reads its size of four through the pageCount
    // lambda.
    val imageList = arrayListOf(R.drawable.cow1, R.drawable.cow2,R.drawable.cow3,R.drawable.cow4)

    val restaurantPagerState =  rememberPagerState(initialPage = 0, pageCount = {imageList.size})
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    var showCarPlateErrorDialog by remember { mutableStateOf(value = false) }

    var error by remember {
        mutableStateOf<UiText?>(null)
    }

    // derivedStateOf makes readers recompose only when the at-top flag flips, not on every change
    // of the first visible index.
    val isOnTop by remember {
        derivedStateOf {
            scrollState.firstVisibleItemIndex == 0
        }
    }

    // Keyed on Unit, so the collectors start once per entry into composition; each collect
    // suspends for as long as its flow runs, so they sit in separate launches and neither blocks
    // the other.
    LaunchedEffect(key1 = Unit) {
        coroutineScope.launch {
            viewModel.events().collect {
                // The latest event replaces any earlier error, which also decides whether the
                // bottom bar is shown.
                error = it
            }
        }
        coroutineScope.launch {
            // Select goes through NavDispatcher to the host route, while the other actions
            // navigate by route string on this screen's controller.
            viewModel.actions().collect { action ->
                when(action){
                    ParkingOverviewAction.Pay -> {
                        navController.navigate("MyVehicleListScreen")
                    }
                    ParkingOverviewAction.Refund -> {
                        navController.navigate("AvailableCarParksBottomSheetNav")
                    }
                    ParkingOverviewAction.Reload -> {
                        navController.navigate("ContactlessParkingRegisterFormScreenNav")
                    }
                    ParkingOverviewAction.Select -> {
                        NavDispatcher.dispatch(NavRoute.HostRoute(null), null)
                    }
                }
            }
        }
    }

    Scaffold(
        bottomBar = {
            if (error !is ErrorState && error !is ForgotPasswordErrorState) {
                // Hidden while a full-screen error box is shown; the isOnTop check keeps it
                // disabled until the list scrolls past its first item.
                BottomBarButton(
                    onClick = viewModel::onPaying,
                    text = stringResource(id = R.string.request_car_park),
                    enabled = !isOnTop
                )
            }
        }
    ) {
        // isLoading is passed as a lambda so the overlay reads the current value itself; the
        // second lambda is empty.
        FullPageLoadingWithProgress(
            Modifier.fillMaxSize().padding(top = it.calculateTopPadding(), bottom = it.calculateBottomPadding()),
            { state.value.isLoading },
            { },
        ) {
            FullPageLoadingItem(scrollState,imageList,restaurantPagerState,viewModel)
        }

        when(val err = error){
            is ErrorState -> NoDataActionBox(
                modifier = Modifier.fillMaxWidth(),
                title = err._message,
                action = null,
                message = null
            )
            is ForgotPasswordErrorState -> ErrorListActionBox(
                modifier = Modifier.fillMaxWidth(),
                errors = err.errors,
                listTitle = err.listTitle,
                title = err.title
            )
            is MaxCarPlateReachedError ->{
                // The flag stays set until a dialog button clears both it and error; clearing
                // error alone would leave the dialog open.
                showCarPlateErrorDialog=true
            }

            null -> Unit
            else -> Unit
        }

        if(showCarPlateErrorDialog){
            // Either button closes the dialog and clears error; only the second also asks the view
            // model to show the car park bottom sheet.
            showMessageDialog(title = stringResource(R.string.car_plate_reached_7_1) ,
                body = stringResource(R.string.car_plate_reached_7),
                action1 = R.string.continue_button,
                action2 = R.string.cancel_forgot_dialog,
                action1Callback = { showCarPlateErrorDialog = false; error = null },
                action2Callback = { showCarPlateErrorDialog = false; error = null; viewModel.onShowCarParkBottomSheet() }
                )
        }
    }
}
