/*
 * Single-argument callback that wraps the clicked CampaignReward in a ClickReward event and hands
 * it to the RewardViewModel. RewardListItem keeps one instance per view model.
 */
package app.home4;

import app.campaign3.CampaignReward;
import app.campaign2.ClickReward;
import app.campaign2.RewardViewModel;

public final class RewardClickAction implements rf.l_2 {
    public final RewardViewModel $eventSink;

    public RewardClickAction(RewardViewModel rewardViewModel) {
        this.$eventSink = rewardViewModel;
    }

    @Override
    public final Object m(Object obj) {
        CampaignReward campaignReward = (CampaignReward) obj;
        sf.l_2.f(campaignReward, "campaignReward");
        this.$eventSink.onEvent(new ClickReward(campaignReward));
        return cf.E_2.a;
    }
}
