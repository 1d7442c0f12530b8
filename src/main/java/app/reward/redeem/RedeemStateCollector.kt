/*
 * Turns each redemption event from a flow into a navigation step, using the given controller or
 * NavDispatcher. The redeem type fixed at construction picks which detail route the loading event
 * pops. Success events leave navigation unchanged.
 */
package app.reward.redeem

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import app.navigation.HostRoute
import app.navigation.NavDispatcher
import app.navigation2.MainRoute
import app.payment3.RedeemViewModelBase.RedeemEvent
import app.result.RewardRedeemType
import app.carousel.RewardTab
import app.navigation2.NavigationTab
import kotlinx.coroutines.flow.FlowCollector

class RedeemStateCollector(
    private val navController: NavController,
    private val type: RewardRedeemType,
) : FlowCollector<RedeemEvent> {
    override suspend fun emit(value: RedeemEvent) {
        when (value) {
            // Pops back past the detail screen the redemption started from; falls back to the home tab if it is not on the back stack.
            RedeemEvent.RedeemEventShowLoading -> {
                // With inclusive true the matched entry is popped too; popBackStack returns false
                // when no back-stack entry matches this route text.
                val deleteRoute = when (type) {
                    RewardRedeemType.REWARD -> "RewardDetailScreen/{rewardId}?rewardListPhases={rewardListPhases},enqueueStatus={enqueueStatus},"
                    RewardRedeemType.EVENT -> "EventDetailScreen/{eventId}"
                }
                if (!navController.popBackStack(deleteRoute, true)) {
                    NavDispatcher.navigateTabWithDefaults(HostRoute.Home(null))
                }
            }

            RedeemEvent.RedeemEventShowSuccess -> {}
            RedeemEvent.RedeemEventShowError -> {
                // Removes the redeem screen entry and everything above it.
                navController.popBackStack("RedeemRewardScreenNav/{modelStr}", true)
            }

            RedeemEvent.RedeemEventNavigateBack -> {
                // Opens the Me tab of the home host with the nested route in the bundle; each path
                // argument is serialised with Gson, then URI-encoded so it stays a single path
                // segment.
                NavDispatcher.navigateTab(
                    hostRoute = HostRoute.Home(null),
                    tab = MainRoute.Me,
                    bundle = bundleOf("NAVIGATE_HOME_TO_ROUTE" to "MyRewardListScreen/${Uri.encode(GsonHolder.gson.toJson(RewardTab.REWARD))}/${Uri.encode(GsonHolder.gson.toJson(NavigationTab.RewardRedeem))}"),
                )
            }
        }
    }
}
