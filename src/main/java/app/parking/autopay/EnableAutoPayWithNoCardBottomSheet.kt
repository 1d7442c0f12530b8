/*
 * Composable bottom sheet for turning on auto-pay, shown through a NavController. It takes the
 * AutoPayViewModel from Koin and copies its button-state, error, tag and error-event flows into
 * remembered Compose state. Coroutines started from two effects run these collectors and turn
 * navigation events into route changes. At start it sends a CardChanged input carrying
 * CardState.Authorize(false). All the gathered state goes to BlockLoadingSheet inside a
 * LoadingButtonOverlay.
 */
package app.parking.autopay

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.graphql.ShowState
import app.layout.box.BoxWithConstraints
import app.parking.autopay2.CardState
import app.theme.AppDimens
import app.ui.base.BlockLoadState
import app.ui.base.LoadingButtonOverlay
import com.dalnenia.shkmalls.model.EncodedString
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import midalor.AutoPayViewModel
import midalor.ParkingAutoPaymentViewModelImpl

@Composable
fun EnableAutoPayWithNoCardBottomSheet(navController: NavController) {
    val viewModel = koinViewModel<AutoPayViewModel>()
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberNavigator()
    // Both buttons start disabled, and the button-state collector below only ever writes false to
    // them.
    val isPrimaryEnabled = remember { mutableStateOf(false) }
    val isSecondaryEnabled = remember { mutableStateOf(false) }
    val cardNumber by viewModel.getCardNumber().collectAsState()
    val isLoading = remember { mutableStateOf(false) }
    val showAlert = remember { mutableStateOf(false) }
    val hasCard = remember { mutableStateOf(false) }
    val blockLoadState = remember { mutableStateOf<BlockLoadState?>(null) }
    // Both effect keys are constants, so each block runs once per entry into composition. The
    // collectors run in the remembered scope, so they are cancelled when this composable leaves
    // composition.
    LaunchedEffect("View") {
        coroutineScope.launch {
            // Loading shows the spinner; any other state disables the given buttons and hides it
            viewModel.getButtonState().collect {
                if (it is AutoPayViewModel.ButtonState.Loading) {
                    isLoading.value = true
                } else {
                    // A state that is neither Loading nor Update gives a null kind, so only the
                    // spinner is cleared. For example, Update with Kind.All disables both buttons
                    // and sets isLoading to false.
                    when ((it as? AutoPayViewModel.ButtonState.Update)?.kind) {
                        AutoPayViewModel.ButtonState.Update.Kind.Primary -> {
                            isPrimaryEnabled.value = false
                        }
                        AutoPayViewModel.ButtonState.Update.Kind.Secondary -> {
                            isSecondaryEnabled.value = false
                        }
                        AutoPayViewModel.ButtonState.Update.Kind.All -> {
                            isPrimaryEnabled.value = false
                            isSecondaryEnabled.value = false
                        }
                        null -> Unit
                    }
                    isLoading.value = false
                }
            }
        }
        coroutineScope.launch {
            viewModel.errorState.collect {
                // Only a Primary state changes the alert flag. Secondary and null states are
                // ignored.
                when (it) {
                    is ShowState.Primary -> {
                        showAlert.value = it.isShow
                    }
                    is ShowState.Secondary -> {

                    }
                    null -> {}
                }
            }
        }
        coroutineScope.launch {
            viewModel.hasTags.collect {
                // hasCard drives the overlay's loading indicator further down.
                hasCard.value = it
            }
        }
    }
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            viewModel.getErrorEvents().collect {
                blockLoadState.value = it
            }
        }
        coroutineScope.launch {
            viewModel.getNavigationEvents().collect {
                when (it) {
                    is AutoPayViewModel.NavigationEvent.ShowCard -> {
                        // The card route is built with impersonation on and with the event's
                        // entrypoint wrapped as an EncodedString.
                        navController.navigate(buildMyCardRoute(encodedCartId = EncodedString(""), cartImpersonateLogin = true, entrypoint = EncodedString(it.entrypoint)))
                    }
                    AutoPayViewModel.NavigationEvent.Dismiss -> {}
                    is AutoPayViewModel.NavigationEvent.ShowWallet -> {
                        // The current destination is popped inclusively, so pressing Back from the
                        // wallet list does not return to this sheet. If the current route is null,
                        // no popUpTo is applied.
                        navController.navigate("MyWalletListScreen/" + it.routeArgument) {
                            navController.currentDestination?.route?.let { route ->
                                popUpTo(route) { inclusive = true }
                            }
                        }
                    }
                }
            }
        }
        // handleInput is called on ParkingAutoPaymentViewModelImpl, so the view model that Koin
        // provides must be that type, or this cast throws.
        coroutineScope.launch {
            (viewModel as ParkingAutoPaymentViewModelImpl).handleInput(
                AutoPayViewModel.Input.CardChanged(
                    CardState.Authorize(false)
                )
            )
        }
    }

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .withEmptyGraphicsLayer()
            .padding(bottom = AppDimens.sheetBottomPadding)
    ) {
       // The loading indicator follows hasCard, and the loading button is never shown. The sheet
       // receives the MutableState holders themselves, so it reads the same values the collectors
       // write.
       LoadingButtonOverlay(showLoadingIndicator = { hasCard.value }, showLoadingButton = { false }, contentBlock = {
           BlockLoadingSheet(
               sheetState,
               navController,
               viewModel,
               cardNumber,
               isPrimaryEnabled,
               isSecondaryEnabled,
               isLoading,
               showAlert,
               blockLoadState
           )
       })
    }
}
