/*
 * Composable content for the reward redemption success destination. It passes the redeem type from
 * the back-stack entry, and the navigator, to RewardRedeemSuccessScreen.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.result.RewardRedeemType
import app.reward.redeem.RewardRedeemSuccessScreen

internal class RewardRedeemRoute(
    private val navigator: NavController,
) : Function4<@JvmWildcard AnimatedContentScope, @JvmWildcard NavBackStackEntry, @JvmWildcard Composer, @JvmWildcard Int, @JvmWildcard Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // The plain cast on rewardRedeemType throws if the argument is missing from the bundle.
        RewardRedeemSuccessScreen(
            rewardRedeemType = backStackEntry.arguments?.getSerializable("rewardRedeemType") as RewardRedeemType,
            navigator,
            composer,
            0,
        )
    }

}
