package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.Composable
import campaign.CampaignRedeemedReward

// Preview content showing the success screen with no-op navigation callbacks.
internal fun CampaignRedeemSuccessScreenPreview1(
    rewards: List<CampaignRedeemedReward>,
): @Composable () -> Unit = {
    CampaignRedeemSuccessScreen(rewards, {}, {})
}
