/*
 * Shows the signed-in user's saved vehicles as a list of cards, lets them add a plate or delete
 * one after a confirm dialog, and shows full-page error, empty and loading states. The screen
 * reads list, add-availability and loading state flows from the view model, and copies its error
 * and navigation event flows into local state. User actions go back to the view model as
 * MyVehicleInput values, so the screen redraws from what the view model emits rather than changing
 * the list itself.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.vehicle

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle.MyVehicleListViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle.MyVehicleListViewModelImpl
import com.dalnenia.shkmalls.navigation.ParkingScreenNavDestination
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.ConfirmBackDialog
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.component.myProfile.vehicle.MyVehicleCard
import com.dalnenia.shkmalls.ui.screen.brand.fillScreenInsetSafe
import com.dalnenia.shkmalls.ui.screen.parking.ParkingTab
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.utils.trackGuestAction
import com.dalnenia.shkmalls.utils.AnalyticsAction
import app.theme.Dimens
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

/**
 * Navigation events from the view model are applied through navController, either opening the
 * contactless parking tab or popping this screen.
 */
@Composable
fun MyVehicleListScreen(
    navController: NavController
) {

    // Each createInput call below casts this to MyVehicleListViewModelImpl, so Koin must supply
    // that class or the cast throws.
    val viewModel = koinViewModel<MyVehicleListViewModel>()

    val coroutineScope = rememberCoroutineScope()
    // Dialog visibility and the plate being deleted are local UI state, kept across recompositions
    // by remember.
    val openDeleteConfirmDialog = remember { mutableStateOf(false) }
    var currentDeletingCarPlate by remember { mutableStateOf<String?>(null) }
    val carPlateList by viewModel.carPlateList.collectAsState()
    val isAvailableAddCarPlate by viewModel.isAvailableAddCarPlate.collectAsState()
    val lazyListState = rememberLazyListState()
    // Holds the latest error from viewModel.error; while it is non-null the add button is hidden
    // and an error box is drawn over the content.
    val showErrorFullPage = remember { mutableStateOf<Output.Error?>(null) }
    // A one-shot slot: an event is stored here, acted on once in the content block, then cleared.
    val currentNavigation = remember {
        mutableStateOf<MyVehicleListViewModel.MyVehicleNavigation?>(
            null
        )
    }
    val loadingState by viewModel.loading.collectAsState()
    // True only for LoadingShow, which blocks the whole list; ButtonLoadingShow leaves it false.
    val isLoading by remember {
        derivedStateOf {
            loadingState == MyVehicleListViewModel.MyVehicleLoading.LoadingShow
        }
    }
    // The add button turns off only during ButtonLoadingShow; for example, LoadingShow still
    // leaves it enabled.
    val isAddButtonEnabled by remember {
        derivedStateOf {
            loadingState != MyVehicleListViewModel.MyVehicleLoading.ButtonLoadingShow
        }
    }
    // Becomes true once the first card scrolls off, e.g. when the first visible index moves from 0
    // to 1, and then draws the top bar divider.
    val isScrollToTop by remember {
        derivedStateOf {
            lazyListState.firstVisibleItemIndex > 0
        }
    }

    // The key is a constant, so the analytics event fires once each time the screen enters
    // composition, not on every recomposition.
    LaunchedEffect("ACS") {
        AnalyticsAction.CLICK_ME_MY_VEHICLE_ICON.trackGuestAction()
    }

    // Both collectors start before Fetch is sent, so errors or navigation caused by the first load
    // are not missed in this ordering.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            viewModel.error.collect {
                showErrorFullPage.value = it
            }
        }

        coroutineScope.launch {
            viewModel.navigate.collect {
                currentNavigation.value = it
            }
        }

        // Fetch starts the first load of the plate list that fills carPlateList.
        coroutineScope.launch {
            (viewModel as MyVehicleListViewModelImpl).createInput(MyVehicleListViewModel.MyVehicleInput.Fetch)
        }
    }

    Scaffold(
        modifier = Modifier.fillScreenInsetSafe(),
        topBar = {
            BackNavBar(
                title = stringResource(id = R.string.my_vehicle),
                elevation = 0.dp,
                onNavigationAction = {
                    viewModel.navigate(MyVehicleListViewModel.MyVehicleNavigation.Back)
                },
                showDivider = isScrollToTop
            )
        },
        bottomBar = {
            if (isAvailableAddCarPlate && showErrorFullPage.value == null) {
                // Sends AddCarPlate; the view model answers through its flows, for example a
                // navigation event or a MaxCarPlateReachedError.
                PrimaryLargeButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.spacingM, vertical = Dimens.spacingS),
                    onClick = {
                        (viewModel as MyVehicleListViewModelImpl).createInput(MyVehicleListViewModel.MyVehicleInput.AddCarPlate)
                    },
                    text = stringResource(id = R.string.my_vehicle__form_add_car_plate),
                    enabled = isAddButtonEnabled
                )
            }
        }

    ) { scaffoldPadding ->
        if (carPlateList.isNotEmpty()) {
            // The blocking loading overlay wraps only the list, so it appears only when at least
            // one plate is already shown.
            FullPageBlockLoadingBox(
                modifier = Modifier.fillMaxSize(),
                isLoading = { isLoading },
                onClickAction = {},
                content = {
                    LazyColumn(
                        modifier = Modifier.padding(scaffoldPadding),
                        state = lazyListState,
                        contentPadding = PaddingValues(horizontal = Dimens.spacingM, vertical = Dimens.spacingL),
                        verticalArrangement = Arrangement.spacedBy(Dimens.spacingM)
                    ) {
                        // Each plate string is matched to its full vehicle in carPlates; first
                        // throws if carPlates has no entry with that carPlateNumber.
                        items(carPlateList) { carPlate ->
                            MyVehicleCard(modifier = Modifier
                                .fillMaxWidth()
                                .defaultShadow(), vehicle = (viewModel as MyVehicleListViewModelImpl).carPlates.first { it.carPlateNumber == carPlate }) { id ->
                                openDeleteConfirmDialog.value = true
                                // The id passed back by the card is kept here so the dialog's
                                // confirm action knows which plate to delete.
                                currentDeletingCarPlate = id
                                (viewModel as MyVehicleListViewModelImpl).createInput(MyVehicleListViewModel.MyVehicleInput.ClickDelete)
                            }
                        }
                    }
                }
            )
        } else if (carPlateList.isEmpty() && !isLoading) {
            // Empty state shows only when loading has finished, so an empty list does not flash it
            // during a fetch.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(scaffoldPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.size(Dimens.spacingXl))
                Image(
                    painter = painterResource(id = R.drawable.my_vehicle_empty_state),
                    contentDescription = "wallet_empty_state"
                )
                Spacer(modifier = Modifier.size(Dimens.spacingS + Dimens.spacingXs))
                H2Text(text = stringResource(id = R.string.my_coupon_empty_title) ,)
                Spacer(modifier = Modifier.size(Dimens.spacingM))
                Body2Text(text = stringResource(id = R.string.my_coupon_empty_body),)
            }
        }

        // Tapping the delete icon on a card both stores the plate and opens this dialog, which
        // then drives the delete request.
        if (openDeleteConfirmDialog.value) {
            // Runs each time the dialog enters composition, so every opening reports
            // DeleteCarDialogScreenOpen once.
            LaunchedEffect(Unit) {
                (viewModel as MyVehicleListViewModelImpl).createInput(MyVehicleListViewModel.MyVehicleInput.DeleteCarDialogScreenOpen)
            }
            // Dismiss clears the stored plate and closes the dialog; confirm sends Delete only if
            // a plate is stored.
            ConfirmDeleteVehicleAlert(
                onDismiss = {
                    currentDeletingCarPlate = null
                    openDeleteConfirmDialog.value = false
                },
                onConfirm = {
                    currentDeletingCarPlate?.let {
                        (viewModel as MyVehicleListViewModelImpl).createInput(MyVehicleListViewModel.MyVehicleInput.Delete(it))
                    }
                }
            )

        }

        // MaxCarPlateReachedError shows the general error box with its own message only.
        // Null or any other error type draws nothing.
        when (val error = showErrorFullPage.value) {
            is Output.Error.GeneralError -> {
                // Error code and trace id come from the server error and are shown with its
                // message.
                GeneralErrorFullPageBox(Modifier.fillMaxWidth(), error.errorCode, error.traceId, error.message)
            }

            is Output.Error.NetworkError -> {
                NetworkErrorFullPageBox(modifier = Modifier.fillMaxWidth(), message = error.message)
            }

            is MyVehicleListViewModel.MyVehicleError.MaxCarPlateReachedError -> {
                GeneralErrorFullPageBox(Modifier.fillMaxWidth(), null, null, error.message)
            }

            else -> {}
        }

        // Runs during composition: it navigates, then clears the slot so the same event is not
        // applied again on the next recomposition.
        currentNavigation.value?.let {
            when (it) {
                MyVehicleListViewModel.MyVehicleNavigation.ContactlessParkingRegisterForm -> {
                    navController.navigate(ParkingScreenNavDestination.getDestination(null, ParkingTab.CONTACTLESS_PARKING))
                }
                MyVehicleListViewModel.MyVehicleNavigation.Back -> {
                    navController.popBackStack()
                }
            }
            // Without this reset, every recomposition would call navigate or popBackStack again.
            currentNavigation.value = null
        }
    }
}

/**
 * Passes the delete-vehicle texts to the shared confirm dialog and forwards the caller's callbacks
 * unchanged.
 */
@Composable
fun ConfirmDeleteVehicleAlert(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // Arguments are positional: title and message are resolved strings, while the confirm and
    // cancel labels are passed as resource ids.
    ConfirmBackDialog(
        stringResource(id = R.string.my_vehicle__delete_alert_title),
        stringResource(id = R.string.my_vehicle__delete_alert_message),
        R.string.my_vehicle__delete_alert_confirm,
        R.string.my_vehicle__delete_alert_cancel,
        onDismiss,
        onConfirm
    )
}
