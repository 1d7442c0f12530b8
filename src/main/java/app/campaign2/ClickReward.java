/*
 * A BridgeInput wrapping one CampaignReward. Both equality and hash delegate to that reward
 * object.
 */
package app.campaign2;

import app.bridge.BridgeInput;
import app.campaign3.CampaignReward;
import sf.l_2;

public final class ClickReward implements BridgeInput {
    public final CampaignReward reward;

    public ClickReward(CampaignReward campaignReward) {
        // The reward is passed to l_2.f with its field name before it is stored.
        l_2.f(campaignReward, "reward");
        this.reward = campaignReward;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickReward)) {
            return false;
        }
        if (!l_2.a(this.reward, ((ClickReward) obj).reward)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The reward's own hashCode becomes this input's hash, so CampaignReward's hashCode
        // governs hash-based lookups.
        return this.reward.hashCode();
    }

    @Override
    public final String toString() {
        return "ClickReward(reward=" + this.reward + ")";
    }
}
