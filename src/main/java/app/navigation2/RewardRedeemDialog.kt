/*
 * Shows the full-queue screen and gives it a click callback built from the reward id, the reward
 * type and the navigator.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.restaurant.ui.RestaurantActionCallback
import app.result.RewardRedeemType
import app.reward.redeem.FullQueueScreen

internal class RewardRedeemDialog(
    private val navigator: NavController,
) : Function4<@JvmWildcard AnimatedContentScope, @JvmWildcard NavBackStackEntry, @JvmWildcard Composer, @JvmWildcard Int, @JvmWildcard Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // A missing rewardId becomes an empty string, while a missing rewardType makes the plain
        // cast throw.
        val args = RewardRedeemFullQueueScreenNavArgs(
            rewardId = backStackEntry.arguments?.getString("rewardId") ?: "",
            rewardRedeemType = backStackEntry.arguments?.getSerializable("rewardType") as RewardRedeemType,
        )

        // Callback remembered for the current args and navigator
        composer.startReplaceGroup(-1633490746)
        // changed compares args with the previous value by equality, and changedInstance compares
        // the navigator by identity. The callback is rebuilt only when either one differs or
        // nothing has been stored yet.
        val invalid = composer.changed(args) or composer.changedInstance(navigator)
        var remembered = composer.rememberedValue()
        if (invalid || remembered === Composer.Empty) {
            remembered = RestaurantActionCallback(args, 9, navigator)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onClickCallback = remembered as () -> Unit
        // Must pair with startReplaceGroup so the composer's group structure stays balanced.
        composer.endReplaceGroup()

        FullQueueScreen(
            onClickCallback = onClickCallback,
            composer,
            0,
        )
    }

}
