/*
 * Composable content for the reward redemption loading destination. It reads the reward id, type
 * and enqueue status from the back-stack entry, converts the status with QueueStatusMapper, and
 * hands the result to RewardRedeemLoadingScreen.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.result.RewardRedeemType
import app.reward.redeem.RewardRedeemLoadingScreen
import com.dalnenia.shkmalls.model.reward.RewardListPhases
import queue.state.EnqueueStatus
import queue.state.QueueStatusMapper

internal class RewardStatusRoute(
    private val navigator: NavController,
) : Function4<@JvmWildcard AnimatedContentScope, @JvmWildcard NavBackStackEntry, @JvmWildcard Composer, @JvmWildcard Int, @JvmWildcard Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // Read but not passed on to the screen
        backStackEntry.arguments?.getBoolean("isFormBanner")
        backStackEntry.arguments?.getParcelable<RewardListPhases>("rewardListPhases")
        // The reward id falls back to an empty string and the type to null. enqueueStatus is
        // required, because its plain cast throws when it is absent.
        RewardRedeemLoadingScreen(
            rewardId = backStackEntry.arguments?.getString("rewardId") ?: "",
            rewardType = backStackEntry.arguments?.getSerializable("rewardType") as? RewardRedeemType,
            rewardQueueStatus = QueueStatusMapper.toQueueState(backStackEntry.arguments?.getSerializable("enqueueStatus") as EnqueueStatus),
            navigator,
            composer, 0)
    }

}
