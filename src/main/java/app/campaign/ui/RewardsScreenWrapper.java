/*
 * Replays RewardsScreenKt.rewardsScreen with the modifier, tier, three callbacks and changed value
 * it was built with; rewardsScreen stores one on its finished restart scope. onCampaignClick
 * carries onSpecificShopClick and onProgressClick carries onTierDescriptionOverrideUrl, matching
 * the order of rewardsScreen's parameters.
 */
package app.campaign.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import app.campaign3.CampaignTier;

public final class RewardsScreenWrapper implements rf.p_2 {
    public final Modifier modifier;
    public final CampaignTier tier;
    public final rf.l_2 onRewardClick;
    public final rf.l_2 onCampaignClick;
    public final rf.l_2 onProgressClick;
    public final int changedFlags;

    public RewardsScreenWrapper(Modifier modifier, CampaignTier campaignTier, rf.l_2 function1, rf.l_2 function12, rf.l_2 function13, int i) {
        this.modifier = modifier;
        this.tier = campaignTier;
        this.onRewardClick = function1;
        this.onCampaignClick = function12;
        this.onProgressClick = function13;
        this.changedFlags = i;
    }

    @Override // rf.p_2
    public final Object k(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is added to the original changed value, e.g. 0 becomes 1, before it passes through
        // B7.b_2.C.
        RewardsScreenKt.rewardsScreen(this.modifier, this.tier, this.onRewardClick, this.onCampaignClick, this.onProgressClick, composer, B7.b_2.C(this.changedFlags | 1));
        return cf.E_2.a;
    }
}
