/*
 * Shows the user's saved plates as a list from CarPlateViewModel, with a save button, an empty
 * state, a remove-confirmation dialog on row tap, error boxes and one-shot navigation effects.
 * Plates, button visibility and loading flags come straight from view-model state flows. Snackbar
 * errors and effects are copied into local MutableStates by collectors started once on entry.
 * Tapping a row stores the plate and opens the dialog, whose buttons pass that plate back to the
 * view model. Each effect is acted on during composition and then reset to null.
 */
package app.myprofile.vehicle

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.bridge.BlockLoadState
import app.json.GsonHolder
import app.myvehicle.coroutine.CarPlateViewModel
import app.myvehicle.coroutine.MaxCarPlateReachedError
import app.parking.CurrencyConstants
import app.settings.ui.showTextFull
import app.settings.ui.showTextStyleUpper
import app.theme.AppDimens
import app.ui.base.ErrorListActionBox
import app.ui.base.FullPageLoadingWithProgress
import app.ui.base.LoadingTextButton
import app.ui.base.NoDataActionBox
import app.ui.base.showMessageDialog
import app.ui.base.topAppBarWithNavigationAction
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * Shows a two-button dialog with a fixed title and message; the caller decides what each button
 * does.
 */
@Composable
fun MyVehicleListScreenShowError(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    showMessageDialog(
        title = stringResource(R.string.error_dialog_title_error),
        message = stringResource(R.string.error_msg_unknown_error),
        confirmText = R.string.label_ok,
        cancelText = R.string.label_cancel,
        onConfirm = onConfirm,
        onDismiss = onDismiss
    )
}

@Composable
fun MyVehicleListScreen(navController: NavController) {
    val viewModel = koinViewModel<CarPlateViewModel>()
    // This scope belongs to the composition, so the collectors launched with it are cancelled when
    // the screen leaves composition.
    val scope = rememberCoroutineScope()
    // showError and selectedPlate drive the remove dialog together: a row tap sets both, and
    // either dialog button clears showError.
    var showError by remember { mutableStateOf(false) }
    var selectedPlate by remember { mutableStateOf<String?>(null) }
    val plateInput = viewModel.plateInput.collectAsState()
    val plateActions = viewModel.plateActions.collectAsState()
    val listState = rememberLazyListState()
    // Holds the latest snackbarState emission; while it is non-null the save button is hidden.
    val errorState: MutableState<BlockLoadState?> = remember { mutableStateOf(null) }
    // Holds at most one pending effect, which is handled and cleared further down in the same
    // composition.
    val effect: MutableState<CarPlateViewModel.CarPlateEffect?> = remember { mutableStateOf(null) }
    val loadingState = viewModel.loadingState.collectAsState()
    // derivedStateOf makes readers recompose only when the boolean itself changes, not on every
    // loadingState emission.
    val isRefreshing by remember { derivedStateOf { loadingState.value.isRefreshing } }
    val isSaving by remember { derivedStateOf { loadingState.value.isSaving } }
    // True once the list has scrolled away from its first item; passed to the top bar as
    // canGoBack.
    val isScrolled by remember { derivedStateOf { listState.canScrollBackward } }
    // The Unit key makes this run once per entry into composition, not on recompositions.
    LaunchedEffect(Unit) {
        // The collectors run in the screen's coroutine scope, not in this effect's own scope.
        scope.launch {
            // Each emission overwrites the previous value, so only the latest error is drawn.
            viewModel.snackbarState.collect { errorState.value = it }
        }
        scope.launch {
            viewModel.effects.collect { effect.value = it }
        }
        scope.launch {
            viewModel.handleInput(CarPlateViewModel.CarPlateAction.Dismiss)
        }
    }

    Scaffold(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .fillMaxSize(),
        topBar = {
            val arrow = stringResource(R.string.my_vehicle_txt_plate_number)
            topAppBarWithNavigationAction(
                text = arrow,
                elevation = 0F,
                iconAction = { viewModel.clearPlate() },
                canGoBack = isScrolled
            )
        },
        bottomBar = {
            if (plateActions.value && errorState.value == null) {
                // The save button shows only when plateActions is true and no error is set; while
                // saving it shows progress and is disabled, so repeat taps do not reach dismiss.
                val hypot = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppDimens.medium, vertical = AppDimens.small)
                val arrow = stringResource(R.string.my_vehicle_btn_save_plate)
                LoadingTextButton(
                    modifier = hypot,
                    onClick = { viewModel.dismiss() },
                    text = arrow,
                    isLoading = isSaving,
                    enabled = !isSaving
                )
            }
        }
    ) { paddingValues ->
        if (plateInput.value.isNotEmpty()) {
            // isRefreshing is passed as a lambda, so the wrapper reads the current value whenever
            // it calls it.
            FullPageLoadingWithProgress(
                Modifier.fillMaxSize(),
                { isRefreshing },
                {}
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = paddingValues
                ) {
                    // Each plate string is one row; tapping it records that plate for the dialog.
                    items(plateInput.value) { plate ->
                        Text(
                            text = plate,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    selectedPlate = plate
                                    showError = true
                                }
                        )
                    }
                }
            }
        } else if (plateInput.value.isEmpty() && !isRefreshing) {
            // The empty state needs both an empty list and no refresh; an empty list that is still
            // refreshing leaves the content area blank.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(AppDimens.extraLarge))
                Image(
                    painter = painterResource(R.drawable.img_wallet_empty_state),
                    contentDescription = "wallet_empty_state"
                )
                // The gap is the sum of the small and extraSmall dimensions.
                Spacer(Modifier.height(AppDimens.small + AppDimens.extraSmall))
                showTextStyleUpper(
                    text = stringResource(R.string.my_vehicle_txt_car_list_empty)
                )
                Spacer(Modifier.height(AppDimens.medium))
                showTextFull(
                    text = stringResource(R.string.my_vehicle_txt_car_list_empty_desc)
                )
            }
        }
        if (showError) {
            // Because this effect sits inside the if, it leaves composition when showError turns
            // false. It runs again each time the dialog reopens.
            LaunchedEffect(Unit) {
                viewModel.handleInput(CarPlateViewModel.CarPlateAction.RemoveDialogShown)
            }
            // Both buttons pass the same selectedPlate that the row tap stored, then close the
            // dialog.
            MyVehicleListScreenShowError(
                onConfirm = {
                    viewModel.removePlate(selectedPlate)
                    showError = false
                },
                onDismiss = {
                    viewModel.cancelRemovePlate(selectedPlate)
                    showError = false
                }
            )
        }
        // The box is chosen by the runtime type of the stored error. Any other value, including
        // null, draws nothing.
        when (val value = errorState.value) {
            is BlockLoadState.ForgotPasswordErrorState -> ErrorListActionBox(
                Modifier.fillMaxWidth(),
                value.errors,
                value.title,
                value.message
            )
            is BlockLoadState.ErrorState -> NoDataActionBox(
                Modifier.fillMaxWidth(),
                null,
                null,
                value.message
            )
            is MaxCarPlateReachedError -> ErrorListActionBox(
                Modifier.fillMaxWidth(),
                emptyList(),
                null,
                "You have reached car plate registration limit, please remove to process."
            )
            else -> Unit
        }
        // The effect is handled while composing and then cleared, so later recompositions do not
        // navigate again.
        if (effect.value != null) {
            val value = effect.value
            when (value) {
                // ShowMessage pops the current destination off the back stack.
                CarPlateViewModel.CarPlateEffect.ShowMessage -> navController.popBackStack()
                CarPlateViewModel.CarPlateEffect.Navigate -> {
                    // The route is built by string concatenation. mallId carries the JSON of a
                    // null value, and selectedTab carries CONTACTLESS_PARKING, each followed by a
                    // comma.
                    val json = GsonHolder.gson
                    // Route arguments are JSON-encoded and URL-escaped.
                    navController.navigate(
                        "ParkingScreenNav?mallId=" + Uri.encode(json.toJson(null as Any?)) +
                            ",selectedTab=" + Uri.encode(json.toJson(CurrencyConstants.CONTACTLESS_PARKING)) + ","
                    )
                }
                null -> Unit
            }
            // Resetting to null means the next recomposition skips this block until the view model
            // emits a new effect.
            effect.value = null
        }
    }
}
