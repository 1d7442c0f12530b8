/*
 * Starts the navigation collector and the dialog-state collector as separate coroutines in the
 * given scope, then sends ClearSelection. Each launch returns at once, so the event is sent
 * without waiting on either collector.
 */
package app.parking.redeem

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun ScreenEffectsCoroutine(
    coroutineScope: CoroutineScope,
    redeemViewModel: RedeemHoursState,
    navController: NavController,
    uiState: MutableState<CheckoutState?>
) {
    coroutineScope.launch { NavigationEventsCollector(redeemViewModel, navController) }
    coroutineScope.launch { UiStateCollector(redeemViewModel, uiState) }
    redeemViewModel.onEvent(RedeemHoursEvent.ClearSelection)
}
