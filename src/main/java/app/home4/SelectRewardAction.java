/*
 * Callback for choosing a position within a tier: it records the tier in
 * CampaignSelection.current, then sends a ClickSpecificShop event with the tier id and the
 * position, so position 2 yields ClickSpecificShop(tier id, 2).
 */
package app.home4;

import app.campaign3.CampaignTier;
import app.campaign2.ClickSpecificShop;
import app.campaign2.RewardViewModel;

public final class SelectRewardAction implements rf.l_2 {
    public final CampaignTier $campaign;
    public final RewardViewModel $eventSink;

    public SelectRewardAction(RewardViewModel rewardViewModel, CampaignTier campaignTier) {
        this.$campaign = campaignTier;
        this.$eventSink = rewardViewModel;
    }

    @Override
    public final Object m(Object obj) {
        int position = ((Number) obj).intValue();
        CampaignSelection.current = this.$campaign;
        this.$eventSink.onEvent(new ClickSpecificShop(this.$campaign.id, position));
        return cf.E_2.a;
    }
}
