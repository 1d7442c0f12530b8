/*
 * Shows the contactless parking info page: a banner pager and a link to available car parks in a
 * scrolling list, with a bottom button for adding a car plate. User taps are sent to the view
 * model as inputs. The view model reports back through its error, navigate and loading flows,
 * which the screen collects into local state. A network or general error removes the bottom button
 * and shows a full-page error box. The max-car-plate error opens a confirm dialog instead, which
 * can send the user on to the vehicle list.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.Screen
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterViewModel
import com.dalnenia.shkmalls.ui.base.ConfirmBackDialog
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButtonBottomBar
import com.dalnenia.shkmalls.ui.base.TextLink
import com.dalnenia.shkmalls.ui.component.parking.contactlessParking.ContactlessParkingInfoHorizontalPageView
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import app.theme.Dimens
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

/**
 * The caller owns scrollState and passes it in, so the list's scroll position is kept outside this
 * composable and fed straight to the LazyColumn.
 */
@Composable
fun ContactlessParkingScreen(
    scrollState: LazyListState,
    navController: NavController
) {
    val viewModel = koinViewModel<ContactlessParkingRegisterViewModel>()
    // Three banner drawables. The pager reads items.size when it asks for its page count, so it
    // has three pages.
    val items =
        arrayListOf(R.drawable.ic_banner1_ez_parking, R.drawable.ic_banner2_ez_parking, R.drawable.ic_banner3_ez_parking)
    val pagerState = rememberPagerState(pageCount = { items.size })
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val isButtonHidden = remember {
        derivedStateOf {
            scrollState.firstVisibleItemIndex > 0
        }
    }

    // Holds the latest error from the view model. A null value means there is no error and the
    // normal bottom button is shown. Only the dialog callbacks below set it back to null.
    val errorState = remember {
        mutableStateOf<Output.Error?>(null)
    }
    // Kept apart from errorState so the dialog stays open until the user dismisses or confirms it.
    val showMaxCarPlateError = remember {
        mutableStateOf(false)
    }

    // Read lazily through the isLoading lambda below, so each loading change reaches the blocking
    // box.
    val pageLoading = viewModel.pageLoading.collectAsState()

    // The Unit key makes this effect run once when the screen enters composition, not on every
    // recomposition. Its collectors run in the remembered scope, which lasts as long as this
    // composable stays in composition.
    LaunchedEffect(Unit) {
        scope.launch {
            // Each collect suspends while it waits for values. Giving the two collectors their own
            // coroutines lets the error and navigate flows be read side by side.
            viewModel.error.collect {
                errorState.value = it
            }
        }

        scope.launch {
            // Each navigation target maps to a NavController route string. Login is the exception
            // and goes through FragmentNavigator to the IAM host instead.
            viewModel.navigate.collect {
                when (it) {
                    ContactlessParkingRegisterViewModel.ContactlessParkingRegisterNavigation.ContactlessParkingRegisterForm ->
                        navController.navigate("ContactlessParkingRegisterFormScreenNav")

                    ContactlessParkingRegisterViewModel.ContactlessParkingRegisterNavigation.MyVehicle -> {
                        navController.navigate("MyVehicleListScreen")
                    }

                    ContactlessParkingRegisterViewModel.ContactlessParkingRegisterNavigation.ViewAvailableCarPark ->
                        navController.navigate("AvailableCarParksBottomSheetNav")

                    ContactlessParkingRegisterViewModel.ContactlessParkingRegisterNavigation.Login -> {
                        FragmentNavigator.navigateToIAM(FragmentTag.Host())
                    }
                }
            }
        }
    }
    // A network or general error leaves the bottom bar empty. Any other value, including null and
    // the max-car-plate error, shows the add-plate button.
    Scaffold(
        bottomBar = {
            when (errorState.value) {
                is Output.Error.NetworkError -> {
                }

                is Output.Error.GeneralError -> {
                }

                else -> {
                    // The tap is sent as the AddCarPlate input, and any outcome comes back through
                    // the collected flows.
                    PrimaryLargeButtonBottomBar(
                        onClick = { viewModel.createInput(ContactlessParkingRegisterViewModel.ContactlessParkingRegisterInput.AddCarPlate) },
                        text = stringResource(R.string.contactless_parking_register_button_title),
                    )
                }
            }
        }
    ) { paddingValue ->
        FullPageBlockLoadingBox(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = paddingValue.calculateTopPadding(),
                    bottom = paddingValue.calculateBottomPadding()
                ),
            isLoading = { pageLoading.value },
            onClickAction = {},
        ) {
            // The content gets top padding of one contentSpacing and the same spacing between its
            // two items.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                state = scrollState,
                contentPadding = PaddingValues(
                    top = Dimens.contentSpacing
                ),
                reverseLayout = false,
                verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing),
                content = {
                    item {
                        // Gets the same banner list that sets the pager's page count, so the pages
                        // and banners stay aligned.
                        ContactlessParkingInfoHorizontalPageView(
                            modifier = Modifier
                                .fillMaxWidth(),
                            bannerList = items,
                            pagerState = pagerState
                        )
                    }
                    item {
                        val modifier = Modifier
                            .padding(
                                horizontal = Dimens.horizontalPadding,
                                vertical = 0.dp
                            )
                        // The tap is sent as the ClickToViewCarPark input. The navigate collector
                        // above maps ViewAvailableCarPark to the bottom sheet route.
                        TextLink(
                            modifier = modifier,
                            onClick = { viewModel.createInput(ContactlessParkingRegisterViewModel.ContactlessParkingRegisterInput.ClickToViewCarPark) },
                            text = stringResource(id = R.string.contactless_parking_text_view_available_carparks)
                        )
                    }
                }
            )
        }

        when (val value = errorState.value) {
            is Output.Error.GeneralError -> {
                // A general error shows its error code, trace id and message in the box's items,
                // title and message slots.
                GeneralErrorFullPageBox(
                    modifier = Modifier.fillMaxWidth(),
                    items = value.errorCode,
                    title = value.traceId,
                    message = value.message
                )
            }

            is Output.Error.NetworkError -> {
                // A network error shows only its message.
                NetworkErrorFullPageBox(
                    modifier = Modifier.fillMaxWidth(),
                    message = value.message
                )
            }

            is ContactlessParkingRegisterViewModel.ContactlessParkingRegisterError.MaxCarPlateReachedError -> {
                showMaxCarPlateError.value = true
            }

            else -> {}
        }

        // Both dialog buttons clear errorState as well as the flag. If the error stayed set, the
        // when block above would raise the flag again on the next composition and reopen the
        // dialog. Confirming also asks the view model to navigate to MyVehicle.
        if (showMaxCarPlateError.value)
            ConfirmBackDialog(
                title = stringResource(id = R.string.contactless_parking_alert_max_car_plate_reached_title),
                message = stringResource(id = R.string.contactless_parking_alert_max_car_plate_reached_message),
                cancelTitleRes = R.string.button_cancel,
                confirmTitleRes = R.string.button_yes,
                onDismiss = {
                    showMaxCarPlateError.value = false
                    errorState.value = null
                },
                onConfirmClick = {
                    showMaxCarPlateError.value = false
                    errorState.value = null
                    viewModel.navigate(ContactlessParkingRegisterViewModel.ContactlessParkingRegisterNavigation.MyVehicle)
                }
            )
    }
}
