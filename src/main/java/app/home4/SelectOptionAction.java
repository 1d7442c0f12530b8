/*
 * Option callback for a tier row. Given a non-null option id, it first sets the dialog flag to
 * false. It then sends a RedeemRewardOption event carrying that id and the captured tier's id to
 * the RewardViewModel, so each redeem request names both the chosen option and its tier.
 */
package app.home4;

import app.campaign3.CampaignTier;
import app.campaign2.RedeemRewardOption;
import app.campaign2.RewardViewModel;

public final class SelectOptionAction implements rf.l_2 {
    public final RewardViewModel $eventSink;
    public final androidx.compose.runtime.p0_2<Boolean> $showDialog$delegate;
    public final CampaignTier $this_RewardListItem;

    public SelectOptionAction(RewardViewModel rewardViewModel, CampaignTier campaignTier, androidx.compose.runtime.p0_2<Boolean> showDialog) {
        this.$eventSink = rewardViewModel;
        this.$this_RewardListItem = campaignTier;
        this.$showDialog$delegate = showDialog;
    }

    @Override
    public final Object m(Object obj) {
        String optionId = (String) obj;
        sf.l_2.f(optionId, "optionId");
        this.$showDialog$delegate.setValue(Boolean.FALSE);
        this.$eventSink.onEvent(new RedeemRewardOption(optionId, this.$this_RewardListItem.id));
        return cf.E_2.a;
    }
}
