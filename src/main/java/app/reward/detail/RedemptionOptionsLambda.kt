/*
 * Flags the redemption options the session user can afford and selects the first affordable one,
 * or null if there is none.
 */
package app.reward.detail

import app.advertise.User
import app.result.RedemptionOption

class RedemptionOptionsLambda(
    private val viewModel: RewardEventDetailViewModelImpl,
) {

    suspend fun invoke(options: List<RedemptionOption>?, currentUser: User?): List<RedemptionOption>? {
        // Null options return null at once, leaving selectedRewardState untouched.
        val list = (options ?: return null).let { opts ->
            val user = viewModel.rewardRedeemBase.getSession().getUser()
            if (user != null) {
                // With a balance of 500, a 300-point option is flagged affordable and an 800-point
                // one is not.
                opts.map { option ->
                    option.copy(hasEnoughPoint = user.pointBalance >= option.point)
                }
            } else {
                opts
            }
        }
        val selected = list.filter { it.hasEnoughPoint }.firstOrNull()?.copy(isDefaultSelected = true)
        viewModel.selectedRewardState.value = selected
        return list
    }
}
