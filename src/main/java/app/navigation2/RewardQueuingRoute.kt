/*
 * Composable content for the reward redemption failure destination. It pulls each argument from
 * the back-stack entry and passes them, with the navigator, to RewardRedeemFailScreen.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.result.RewardRedeemType
import app.reward.redeem.RewardRedeemFailScreen
import com.dalnenia.shkmalls.model.EncodedString
import queue.state.RewardQueuingResult

internal class RewardQueuingRoute(
    private val navigator: NavController,
) : Function4<@JvmWildcard AnimatedContentScope, @JvmWildcard NavBackStackEntry, @JvmWildcard Composer, @JvmWildcard Int, @JvmWildcard Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // Missing optional arguments fall back to an empty reward id, false for isPointOnly, and
        // null for the error list, trace id and queuing result. Only rewardRedeemType uses a plain
        // cast, so it throws when absent.
        RewardRedeemFailScreen(
            rewardRedeemType = backStackEntry.arguments?.getSerializable("rewardRedeemType") as RewardRedeemType,
            rewardId = backStackEntry.arguments?.getString("rewardId") ?: "",
            errorCodeListString = backStackEntry.arguments?.getParcelable<EncodedString>("errorCodeListString"),
            traceId = backStackEntry.arguments?.getString("traceId"),
            isPointOnly = backStackEntry.arguments?.getBoolean("isPointOnly") ?: false,
            rewardQueuingResult = backStackEntry.arguments?.getSerializable("rewardQueuingResult") as? RewardQueuingResult,
            navigator,
            composer,
            0,
        )
    }

}
