/*
 * Wraps a tier and a reward click callback so that a lazy list item can draw the tier's reward
 * options with large horizontal padding.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import campaign.CampaignReward
import campaign.CampaignTier
import app.theme.Dimens

class CampaignAllRewardsRewardItem(
    private val tier: CampaignTier,
    private val onRewardClick: (CampaignReward) -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        // Inside with(tier), options resolves to the tier's reward options, and the callback is
        // forwarded unchanged.
        with(tier) {
            CampaignRewardsDetailComponent(
                modifier = Modifier.padding(horizontal = Dimens.spacingLarge),
                rewards = options,
                onRewardClick = onRewardClick,
            )
        }
    }
}
