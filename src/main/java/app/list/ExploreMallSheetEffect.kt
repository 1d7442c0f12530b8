/*
 * Mirrors a MallExploreViewModel's loading-state and action streams into two state holders by
 * collecting them in the given scope, then logs a screen-open event for the sheet mode.
 */
package app.list

import androidx.compose.runtime.MutableState
import app.analytics4.AnalyticsTracker
import app.analytics4.ExploreMallEvent
import app.analytics4.RewardSelectMallEvent
import app.mall.explore.MallExploreViewModel
import app.state.BlockLoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun ExploreMallSheetEffect(
    coroutineScope: CoroutineScope,
    type: ExploreSheetMode,
    navController: AnalyticsTracker,
    pribeZaViewModel: MallExploreViewModel,
    state: MutableState<BlockLoadState?>,
    action: MutableState<MallExploreViewModel.MallExploreNavigation?>
) {
    // Each collector runs until the scope is cancelled, and every call starts another pair writing
    // to the same holders.
    coroutineScope.launch {
        pribeZaViewModel.getLoadingState().collect { state.value = it }
    }
    coroutineScope.launch {
        pribeZaViewModel.getActions().collect { action.value = it }
    }
    when (type) {
        ExploreSheetMode.REWARD_SEARCH -> {
            navController.trackEvent(RewardSelectMallEvent.RewardSelectMallScreenOpen)
        }

        // Reward redeem and restaurant queue modes log nothing.
        ExploreSheetMode.REWARD_REDEEM -> {

        }
        ExploreSheetMode.HOMEPAGE -> {
            navController.trackEvent(ExploreMallEvent.ExploreMallScreenOpen)
        }

        ExploreSheetMode.RESTAURANT_QUEUE -> {

        }
    }
}
