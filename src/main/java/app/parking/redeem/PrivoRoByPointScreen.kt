/*
 * Builds the redeem-hours screen from the view model's state flows, which are read as Compose
 * state and passed to the top bar, the bottom bar and DelegatingComposable. A one-time effect
 * starts collectors that send navigation events to the NavController and copy dialog state into a
 * local uiState. While uiState is null the redeem bar is shown. An Error or Failed value hides the
 * bar and draws an error box.
 */
package app.parking.redeem

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.ui.base.ErrorBox
import app.ui.base.ErrorMessageBox
import app.ui.base.LoadingButtonOverlay
import app.ui.base.screenBackground
import app.ui.base.screenPadding
import app.ui.base.topAppBarWithClickAction
import org.koin.androidx.compose.koinViewModel

@Composable
fun PrivoRoByPointScreen(navController: NavController) {
    // koinViewModel binds the view model to the current ViewModelStoreOwner, so each recomposition
    // gets the same instance.
    val redeemViewModel = koinViewModel<RedeemHoursState>()

    // Each collectAsState subscribes to one StateFlow and recomposes this screen when its value
    // changes.
    val title by redeemViewModel.titleText.collectAsState()
    val redeemButtonText by redeemViewModel.redeemButtonText.collectAsState()
    val errorText by redeemViewModel.errorText.collectAsState()
    val footerText by redeemViewModel.footerText.collectAsState()
    val redeemPoints by redeemViewModel.redeemPoints.collectAsState()
    val selectedPosition by redeemViewModel.selectedPosition.collectAsState()
    val redeemEnabled by redeemViewModel.redeemEnabled.collectAsState()
    // Remembered here so the content keeps its scroll position across recompositions.
    val scrollState = rememberScrollState()
    val parkingLocation by redeemViewModel.parkingLocationState.collectAsState()
    val hoursOptions by redeemViewModel.hoursOptions.collectAsState()
    // This value is handed to the overlay as a lambda, so the overlay reads the current value when
    // it draws.
    val isLoading by redeemViewModel.isLoading.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // Holds a copy of the view model's dialogState, written by UiStateHandler. Null means no
    // dialog is shown.
    val uiState = remember { mutableStateOf<CheckoutState?>(null) }

    // Start the event collectors once when the screen enters composition
    LaunchedEffect(Unit) {
        // ScreenEffectsCoroutine returns right after launching. The collectors keep running in
        // coroutineScope, which is cancelled when this composable leaves composition.
        ScreenEffectsCoroutine(coroutineScope, redeemViewModel, navController, uiState)
    }

    // The error boxes are drawn in the content after LoadingButtonOverlay, so they appear on top
    // of it. Error shows a title, a subtitle and a message list, Failed shows one message, and any
    // other value draws nothing.
    Scaffold(
        modifier = Modifier.screenBackground().screenPadding().fillMaxSize(),
        topBar = {
            topAppBarWithClickAction(
                title = stringResource(R.string.title_parking_redeem),
                action = { redeemViewModel.onEvent(RedeemHoursEvent.NavigateToBack) }
            )
        },
        bottomBar = {
            if (uiState.value == null) {
                // ConfirmRedeem leaves it to the view model to decide what follows; any non-null
                // dialog state it emits hides this bar. Null points show as 0.
                RedeemBottomBar(
                    modifier = Modifier.fillMaxWidth(),
                    points = redeemPoints ?: 0,
                    enabled = redeemEnabled,
                    onClick = { redeemViewModel.onEvent(RedeemHoursEvent.ConfirmRedeem) }
                )
            }
        }
    ) { paddingValues ->
        LoadingButtonOverlay(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            isLoading = { isLoading },
            onDismiss = {},
            content = {
                DelegatingComposable(
                    scrollState = scrollState,
                    title = title,
                    redeemButtonText = redeemButtonText,
                    errorText = errorText,
                    footerText = footerText,
                    redeemState = redeemViewModel,
                    hoursOptions = hoursOptions,
                    parkingLocation = parkingLocation,
                    selectedPosition = selectedPosition
                )
            }
        )

        // Handle UI state (errors)
        when (val currentUiState = uiState.value) {
            is CheckoutState.Error -> ErrorBox(
                modifier = Modifier.fillMaxWidth(),
                messageList = currentUiState.messageList,
                subtitle = currentUiState.subtitle,
                title = currentUiState.title
            )

            is CheckoutState.Failed -> ErrorMessageBox(
                modifier = Modifier.fillMaxWidth(),
                message = currentUiState.message
            )

            else -> {}
        }
    }
}
