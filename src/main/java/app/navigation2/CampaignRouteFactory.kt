/*
 * Picks the composable body for a navigation destination from the kind fixed at construction: 0
 * shows the campaign list, 1 the parking screen, and any other value the reward unique-code
 * detail. Each call reads that destination's arguments from the back-stack entry's bundle and
 * hands them, with the navigator and composer, to the screen.
 */
package app.navigation2

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import animation.transition.AnimatedContentScope
import app.campaign3.CampaignKind
import app.home4.MyCampaignListScreen
import app.parking.ParkingScreen
import app.parking.ParkingTab
import app.reward.uniquecode.MyRewardDetailUniqueCodeScreen
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.campaign.LocalCampaignTabStatus

class CampaignRouteFactory(private val navigator: NavController, private val kind: Int) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // The non-null cast throws if the bundle or its status entry is missing, so this
                // route cannot open without a status.
                val status = backStackEntry.arguments?.getSerializable("status") as LocalCampaignTabStatus
                MyCampaignListScreen(
                    navigator = navigator,
                    // The first tab status opens the shared kind, the second a fresh campaign kind.
                    campaignKind = when (status.ordinal) {
                        // Only ordinals 0 and 1 are mapped; any later status value reaches the
                        // throwing branch.
                        0 -> CampaignKind.EStampMission
                        1 -> CampaignKind.Campaign(null)
                        else -> throw NoWhenBranchMatchedException()
                    },
                    composer, 0
                )
            }
            1 -> {
                val args = backStackEntry.arguments
                // Both arguments are optional here: a missing mallId passes null, and the safe
                // cast turns an absent or mistyped selectedTab into null.
                ParkingScreen(
                    mallId = args?.getParcelable<EncodedInteger>("mallId")?.value,
                    selectedTab = backStackEntry.arguments?.getSerializable("selectedTab") as? ParkingTab,
                    navigator, composer, 0
                )
            }
            else -> {
                val args = backStackEntry.arguments
                // The unique code is required, and its absence throws before the screen is
                // composed.
                val uniqueCode = args?.getParcelable<EncodedString>("uniqueCode")
                    ?: throw NullPointerException("parcel value not found")
                MyRewardDetailUniqueCodeScreen(
                    0,
                    composer,
                    navigator,
                    uniqueCode.value)
            }
        }
    }
}
