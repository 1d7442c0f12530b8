/*
 * Shows the confirm-redeem-by-spending parking sheet, whose list content comes from
 * RedeemLazyListContent and is backed by a RedeemViewModel bound to the current
 * ViewModelStoreOwner. On first composition it starts three collectors in the composable's scope.
 * The first mirrors the view model's load state into screenState, the second tracks whether the
 * primary error box is visible, and the third turns one-shot effects into navigation or URL
 * opening. After starting them it sends RedeemAction.RedeemBack to the view model. An error box is
 * drawn over the list whenever screenState holds one of two error states.
 */
package app.parking.redeem2

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import app.common.FillModifiers
import app.common.asGrantAction
import app.graphics.withEmptyGraphicsLayer
import app.graphql.ShowState
import app.json.GsonHolder
import app.navigation2.findHostContext
import app.parking.redeemspending.ConfirmRedeemParkingBySpendingViewModelImpl
import app.parking.redeemspending.RedeemViewModel
import app.parking.redeemspending.RedeemViewModel.RedeemAction
import app.parking.redeemspending.RedeemViewModel.RedeemEffect
import app.theme.AppDimens
import app.theme.ThemeColors
import app.ui.base.ErrorListActionBox
import app.ui.base.NoDataActionBox
import app.ui.state.BlockLoadState
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.parking.ParkingErrors
import com.dalnenia.shkmalls.utils.UrlRouter
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun ParkingConfirmRedeemBySpendingScreen(
    navController: NavController
) {
    // Composing this screen without an owner fails at once, because the view model must be scoped
    // to a store owner to be created.
    val parentEntry = LocalViewModelStoreOwner.current ?: throw IllegalStateException(
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    )
    val vm = koinViewModel<RedeemViewModel>(
        viewModelStoreOwner = parentEntry
    )
    // The collectors run in this scope, so they are cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    val model = vm.events.collectAsState()
    val errorState = vm.errorMessage.collectAsState()
    val loadingState = vm.loading.collectAsState()
    // Stays null until vm.state first emits, and in that case the overlay block at the bottom
    // draws nothing.
    val screenState = remember { mutableStateOf<BlockLoadState?>(null) }
    val showErrorBox = remember { mutableStateOf(false) }
    // Shared as mutable state with the list content, and its current value is read only when an
    // in-app browser effect arrives.
    val redeemCodeError = remember { mutableStateOf("") }
    val context = LocalContext.current
    val baseContext = context.findHostContext()
    val sheetState: LazyListState = rememberLazyListState()
    val fillModifier = Modifier.fillMaxSize()
    // Keyed on Unit, so the collectors and the RedeemBack action start once per entry into
    // composition rather than on every recomposition.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            vm.state.collect {
                screenState.value = it
            }
        }
        coroutineScope.launch {
            vm.errorState.flow.collect {
                // Only Primary emissions change the flag, so any other ShowState value leaves the
                // box as it was.
                if (it is ShowState.Primary) {
                    showErrorBox.value = it.isShow
                }
            }
        }
        coroutineScope.launch {
            vm.effects.collect {
                when (it) {
                    is RedeemEffect.RedeemSuccessEffect -> {
                        // The end time is wrapped, turned into JSON and URI-encoded so that
                        // reserved characters cannot split the route. For example, hoursToRedeem 2
                        // gives "ParkingConfirmRedeemSuccessScreenNav/false/2/" followed by the
                        // encoded JSON.
                        val string = EncodedString(it.freeParkingEndTime)
                        navController.navigate(
                            "ParkingConfirmRedeemSuccessScreenNav/false/${it.hoursToRedeem}/" +
                                Uri.encode(GsonHolder.gson.toJson(string))
                        )
                    }

                    is RedeemEffect.RedeemFailEffect -> {
                        val grantAction = it.error.asGrantAction()
                        val error = it.error
                        val errorList = error.errors
                        // When the error list is null, Gson writes the JSON text "null", and that
                        // text becomes the errors segment of the route.
                        val errors = if (errorList != null) ParkingErrors(errorList) else null
                        val traceId = error.traceId
                        val gson = GsonHolder.gson
                        val encodedErrors = Uri.encode(gson.toJson(errors))
                        // The grant action is encoded the same way, so the fail screen receives
                        // the errors, trace id and action as separate path segments.
                        val encodedAction = Uri.encode(gson.toJson(grantAction))
                        navController.navigate(
                            "ParkingConfirmRedeemFailScreenNav/false/$encodedErrors/$traceId/$encodedAction"
                        )
                    }

                    RedeemEffect.RedeemEffectClose -> {
                        // Closing removes this screen from the back stack.
                        navController.popBackStack()
                    }

                    is RedeemEffect.InAppBrowserEffect -> {

                        // The URL from the effect is passed together with the current
                        // redeemCodeError text and the host context found above.
                        UrlRouter.open(
                            redeemCodeError.value,
                            it.url,
                            false,
                            navController,
                            baseContext,
                            null
                        )
                    }
                }
            }
        }
        (vm as ConfirmRedeemParkingBySpendingViewModelImpl).createInput(RedeemAction.RedeemBack)
    }

    // White sheet with rounded top corners, square bottom corners and bottom padding.
    BoxWithConstraints(
        FillModifiers.fillScreen(Modifier)
            .withEmptyGraphicsLayer()
            .background(
                color = ThemeColors.White,
                shape = RoundedCornerShape(AppDimens.cornerRadius, AppDimens.cornerRadius, 0.dp, 0.dp)
            )
            .padding(bottom = AppDimens.bottomPadding),
    ) {
        LazyColumn(
            fillModifier,
            state = sheetState,
            content = RedeemLazyListContent(
                vm = vm,
                modelState = model,
                errorMessageState = errorState,
                loadingState = loadingState,
                redeemCodeError = redeemCodeError,
                showErrorState = showErrorBox
            )
        )

        // Overlays are declared after the list so they draw above it, and ForgotPasswordErrorState
        // is checked before ErrorState.
        when (val state = screenState.value) {
            is BlockLoadState.ForgotPasswordErrorState -> {
                ErrorListActionBox(fillModifier, state.errors, state.action, state.title)
            }

            is BlockLoadState.ErrorState -> {
                NoDataActionBox(fillModifier, null, null, message = state.message)
            }

            else -> {}
        }
    }
}
