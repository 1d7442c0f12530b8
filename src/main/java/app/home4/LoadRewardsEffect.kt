/*
 * Suspends while collecting the view model's reward lists, which a RewardsCollector stores into
 * the rewards state when non-null.
 */
package app.home4

import androidx.compose.runtime.MutableState
import models.CampaignReward
import viewmodel.CampaignRedeemViewModel

internal class LoadRewardsEffect(
    private val viewModel: CampaignRedeemViewModel,
    private val rewardsState: MutableState<List<CampaignReward>>
) {
    suspend operator fun invoke() {
        viewModel.rewards.collect(RewardsCollector(rewardsState))
    }
}
