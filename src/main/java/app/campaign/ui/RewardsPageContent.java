/*
 * Lays out the tier page as LazyColumn entries in a fixed order: the rewards title, then the
 * tier's options via TierHeaderItem. Only when tier.requirement is not empty do a requirement
 * title and a TierProgressItem follow, and an unkeyed footer comes last. onCampaignClick and
 * onProgressClick are used only by being handed on to TierProgressItem.
 */
package app.campaign.ui;

import L0.g1_2;

import app.campaign3.CampaignTier;

public final class RewardsPageContent implements rf.l_2 {
    public final CampaignTier tier;
    public final rf.l_2 onRewardClick;
    public final rf.l_2 onCampaignClick;
    public final rf.l_2 onProgressClick;

    public RewardsPageContent(CampaignTier tier, rf.l_2 function1, rf.l_2 function12, rf.l_2 function13) {
        this.tier = tier;
        this.onRewardClick = function1;
        this.onCampaignClick = function12;
        this.onProgressClick = function13;
    }

    @Override
    public final Object m(Object obj) {
        d0.B_2 LazyColumn = (d0.B_2) obj;
        sf.l_2.f(LazyColumn, "$this$LazyColumn");
        g1_2.b(LazyColumn, "rewards_title", RewardsItemFactory.rewardsTitleLambda, 2);
        CampaignTier tier = this.tier;
        g1_2.b(LazyColumn, "rewards", new A0.d_2(-816777317, new TierHeaderItem(tier, this.onRewardClick), true), 2);
        // Both requirement entries test the same condition, so they are added together or not at
        // all.
        if (!tier.requirement.isEmpty()) {
            g1_2.b(LazyColumn, "requirement_title", RewardsItemFactory.requirementTitleLambda, 2);
        }
        if (!tier.requirement.isEmpty()) {
            g1_2.b(LazyColumn, "campaign_progress", new A0.d_2(-1207957728, new TierProgressItem(tier, this.onCampaignClick, this.onProgressClick), true), 2);
        }
        g1_2.b(LazyColumn, null, RewardsItemFactory.footerLambda, 3);
        return cf.E_2.a;
    }
}
