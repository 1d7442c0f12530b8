/*
 * Builds the screen for adding a car to contactless parking, wired to a view model supplied by
 * Koin. The view model's state flows are collected into Compose state, and its event flows are
 * copied into local state holders or turned into navigation by one effect that runs when the
 * screen enters composition. The view model receives Start once, at the end of that effect. The
 * Scaffold shows a back bar, a bottom bar with the form action and a done button, and content that
 * hands every holder to ContactlessParkingRegisterFormContent under a loading overlay.
 */
package app.parking.contactless

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.cards.CardType
import app.extensions.findHomeActivity
import parking.CarPlateValidation
import parking.ContactlessParkingAddCarViewModel
import parking.ContactlessParkingAddCarViewModel.ContactlessParkingAction
import parking.ContactlessParkingAddCarViewModel.ContactlessParkingEvent
import parking.ParkingFailure
import app.theme.AppDimens
import app.ui.base.ClearAndShowResultBar
import app.ui.base.LoadingOverlay
import app.ui.base.topAppBarWithBackButton
import app.ui.form.FormActionRow
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.utils.UrlRouter
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun ContactlessParkingRegisterFormScreen(navController: NavController) {
    val addCarViewModel: ContactlessParkingAddCarViewModel = koinViewModel()
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()
    val scrollState = rememberLazyListState()
    // True once the form has been scrolled away from its top
    val isScrolled = remember {
        // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
        // pixel; for example, index 0 with offset 12 gives true, and index 0 with offset 0 gives
        // false.
        derivedStateOf { scrollState.firstVisibleItemIndex > 0 || scrollState.firstVisibleItemScrollOffset > 0 }
    }
    // Only this field uses rememberSaveable, so it alone survives recreation; all three text
    // holders are still overwritten whenever the matching view model flow emits.
    val blanketNumberText = rememberSaveable { mutableStateOf("") }
    val carPlateNumberText = remember { mutableStateOf("") }
    val octopusNumberText = remember { mutableStateOf("") }
    val parkingDetails = addCarViewModel.parkingDetails().collectAsState()
    val validation = addCarViewModel.validation().collectAsState()
    val isAddingCarPlate = addCarViewModel.registerState().collectAsState()
    // These three nullable holders stay null until their collectors in the effect below receive a
    // first value.
    val addCarError = remember { mutableStateOf<ParkingFailure?>(null) }
    val carPlateInput = remember { mutableStateOf<CarPlateValidation?>(null) }
    val octopusNumberInput = remember { mutableStateOf<CarPlateValidation?>(null) }
    val screenState = addCarViewModel.screenState().collectAsState()
    // Both flags are derived from the one screenState, so the overlay and the done button's
    // spinner follow the view model's isLoading and isSubmitting fields independently.
    val showLoading = remember { derivedStateOf { screenState.value.isLoading } }
    val isButtonLoading = remember { derivedStateOf { screenState.value.isSubmitting } }
    // This screen never sets the flag itself; it only passes the holder to the content.
    val showScanOctopusQRCodeScreen = remember { mutableStateOf(false) }
    val navBackStackEntry = navController.currentBackStackEntryAsState()
    // Result handed back by the add card bottom sheet
    val isAddCardSuccessful = navBackStackEntry.value?.savedStateHandle?.get<Pair<Boolean, CardType>>("IS_ADD_CARD_SUCCESSFUL")
    val context = LocalContext.current
    // Passed on to UrlRouter when the view model asks for an in-app browser.
    val activity = LocalContext.current.findHomeActivity()
    // The Unit key runs this block once per entry into composition; the collectors are launched in
    // the composable's remembered scope, so they stop when the screen leaves composition.
    LaunchedEffect(Unit) {
        scope.launch {
            addCarViewModel.onStartAddCarEvents().collect { it ->
                addCarError.value = it
            }
        }
        scope.launch {
            addCarViewModel.carPlateValidation().collect { it ->
                carPlateInput.value = it
            }
        }
        scope.launch {
            addCarViewModel.onStartCarPlate().collect { it ->
                octopusNumberInput.value = it
            }
        }
        scope.launch {
            addCarViewModel.onStartRegisterEvents().collect { it ->
                when (it) {
                    // Opens the add card sheet, whose result comes back through the saved state
                    // entry read above.
                    ContactlessParkingAction.Refresh -> {
                        navController.navigate("AddCardBottomSheet")
                    }

                    ContactlessParkingAction.Dismiss -> {
                        navController.popBackStack()
                    }

                    is ContactlessParkingAction.CompleteAddCarPlate -> {
                        // The flag on the action picks between the complete and fail destinations.
                        if (it.isTransitGetPreviousCard)
                            navController.navigate("ContactlessParkingAddVehicleCompleteScreenNav")
                        else
                            navController.navigate("ContactlessParkingAddVehicleFailScreenNav")
                    }

                    is ContactlessParkingAction.OpenInAppBrowser -> {
                        // The scheme string comes from resources and the URL from the action; the
                        // remaining arguments are fixed for every call from this screen.
                        UrlRouter.route(
                            context.resources.getString(R.string.act_sch),
                            it.url,
                            false,
                            navController,
                            activity,
                            null
                        )
                    }

                    ContactlessParkingAction.Retry -> {
                        navController.navigate("MyWalletListScreen/false")
                    }

                    ContactlessParkingAction.Complete -> {
                        navController.navigate("ContactlessParkingAddVehicleFailScreenNav")
                    }
                }
            }
        }
        scope.launch {
            addCarViewModel.carPlateNumber().collect { it ->
                carPlateNumberText.value = it
            }
        }
        scope.launch {
            addCarViewModel.octopusNumber().collect { it ->
                octopusNumberText.value = it
            }
        }
        scope.launch {
            addCarViewModel.blanketNumber().collect { it ->
                blanketNumberText.value = it
            }
        }
        // Sent after all collectors are launched; nothing in this block sends Start again.
        addCarViewModel.handleInput(ContactlessParkingEvent.Start)
    }
    Scaffold(
        modifier = Modifier.statusBarsPadding().imePadding().fillMaxSize().navigationBarsPadding(),
        topBar = {
            topAppBarWithBackButton(
                title = stringResource(R.string.con_add_car_secondary_label),
                backButtonOnclick = {
                    addCarViewModel.handleInput(ContactlessParkingEvent.Back)
                },
                showShadow = isScrolled.value
            )
        },
        bottomBar = {
            Column(
                verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing)
            ) {
                // The validation value is read when the click happens, so the view model gets the
                // latest collected state rather than the one from composition time.
                FormActionRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppDimens.horizontalPadding),
                    onClick = {
                        addCarViewModel.onValidationClick(validation.value)
                    }
                )
                // Shown only while registerState is true; tapping it sends Back, which is the same
                // event the top bar's back button sends.
                ClearAndShowResultBar(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.com_done),
                    buttonVisibility = isAddingCarPlate.value,
                    isLoading = isButtonLoading.value,
                    onclick = {
                        addCarViewModel.handleInput(ContactlessParkingEvent.Back)
                    }
                )
            }
        },
        content = { paddingValue ->
            LoadingOverlay(
                modifier = Modifier.fillMaxSize(),
                isLoading = { showLoading.value },
                onDismiss = {}
            ) {
                // The holders are passed as State objects rather than plain values, so the content
                // reads their latest values and can write the mutable ones that this screen also
                // updates.
                ContactlessParkingRegisterFormContent(
                    paddingValue,
                    focusManager,
                    scrollState,
                    blanketNumberText,
                    addCarViewModel,
                    parkingDetails,
                    isAddCardSuccessful,
                    carPlateInput,
                    octopusNumberInput,
                    carPlateNumberText,
                    octopusNumberText,
                    addCarError,
                    showScanOctopusQRCodeScreen,
                    navBackStackEntry
                )
            }
        }
    )
}
