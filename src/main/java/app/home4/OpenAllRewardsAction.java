/*
 * Callback run without an argument: it switches the shared RewardsStateHolder to the
 * AllCampaignRewards tab, stores this tier in CampaignSelection.current, then sets the dialog flag
 * to true. RewardListItem builds a fresh instance for each tier row on every pass.
 */
package app.home4;

import app.campaign.ui.RewardsStateHolder;
import app.campaign.ui.RewardsTab;
import app.campaign3.CampaignTier;

public final class OpenAllRewardsAction implements rf.a_2 {
    public final CampaignTier $campaign;
    public final androidx.compose.runtime.p0_2<Boolean> $dialogVisible$delegate;
    public final sf.z_2<RewardsStateHolder> $stateRef;

    public OpenAllRewardsAction(sf.z_2<RewardsStateHolder> objectRef, CampaignTier campaignTier, androidx.compose.runtime.p0_2<Boolean> dialogVisible) {
        this.$stateRef = objectRef;
        this.$campaign = campaignTier;
        this.$dialogVisible$delegate = dialogVisible;
    }

    @Override
    public final Object b() {
        ((RewardsStateHolder) this.$stateRef.g).state.setValue(RewardsTab.AllCampaignRewards);
        CampaignSelection.current = this.$campaign;
        this.$dialogVisible$delegate.setValue(Boolean.TRUE);
        return cf.E_2.a;
    }
}
