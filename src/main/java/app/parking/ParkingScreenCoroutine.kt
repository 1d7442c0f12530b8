/*
 * Connects a parking screen's view-model flows to Compose state and navigation each time it is
 * invoked. Invoking launches two collectors in the given scope. One copies each authorized-action
 * value into the shared MutableState. The other turns each parking event into a navigation call,
 * choosing a bottom sheet from the event's card state. After both launches it submits a none
 * event, so the view model must really be a ParkingViewModelImpl or the cast throws.
 */
package app.parking

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.login4.LoginTabState
import app.login4.ParkingViewModelImpl
import app.navigation.NavDispatcher
import app.navigation.NavRoute
import app.parking.autopay2.CardState
import app.state.BlockLoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ParkingScreenCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: LoginTabState,
    private val state: MutableState<BlockLoadState>,
    private val navController: NavController
) {
    operator fun invoke() {
        // Each collect suspends for as long as its flow stays active, so the two collectors need
        // separate launches to run side by side.
        scope.launch {
            viewModel.authorizedAction.collect {
                state.value = it
            }
        }
        scope.launch {
            viewModel.parkingEvent.collect {
                when (it) {
                    LoginTabState.ParkingEvent.ParkingEventDismiss -> navController.navigate("ParkingSettingBottomSheetNav")
                    LoginTabState.ParkingEvent.ParkingEventLoad -> navController.s()
                    LoginTabState.ParkingEvent.ParkingEventSubmit -> {
                        NavDispatcher.navigateIam(NavRoute.HostRoute(extras = null), null)
                    }
                    is LoginTabState.ParkingEvent.blockEvent -> when (it.state) {
                        is CardState.Normal -> {}
                        is CardState.Authorize -> {
                            // An Authorize state opens the enable sheet when a default card exists
                            // and the no-card variant otherwise.
                            if (it.state.hasDefaultCard) {
                                navController.navigate("EnableAutoPayBottomSheetNav")
                            } else {
                                navController.navigate("EnableAutoPayWithNoCardBottomSheetNav")
                            }
                        }
                        is CardState.NoCard -> {
                            navController.navigate("EnableAutoPayWithNoCardButEnabledBottomSheetNav")
                        }
                        is CardState.InvalidCard -> {
                            navController.navigate("EditCardAutoPayBottomSheetNav")
                        }
                    }
                }
            }
        }
        (viewModel as ParkingViewModelImpl).submitInput(LoginTabState.LoginTabEvent.LoginTabEventNone)
    }
}
