/*
 * A BridgeInput wrapping one CampaignReward, kept as a separate type from ClickReward. Its equals
 * checks instanceof ClickRewardDetail, so a ClickRewardDetail never equals a ClickReward.
 */
package app.campaign2;

import app.bridge.BridgeInput;
import app.campaign3.CampaignReward;
import sf.l_2;

public final class ClickRewardDetail implements BridgeInput {
    public final CampaignReward reward;

    public ClickRewardDetail(CampaignReward campaignReward) {
        l_2.f(campaignReward, "reward");
        this.reward = campaignReward;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickRewardDetail)) {
            return false;
        }
        if (!l_2.a(this.reward, ((ClickRewardDetail) obj).reward)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is taken from the wrapped reward's hashCode, in step with the single-field
        // equals.
        return this.reward.hashCode();
    }

    @Override
    public final String toString() {
        return "ClickReward(reward=" + this.reward + ")";
    }
}
