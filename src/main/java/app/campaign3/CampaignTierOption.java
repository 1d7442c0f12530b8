/*
 * Pairs an option id with its list of rewards, compared and hashed over both.
 */
package app.campaign3;

import java.util.ArrayList;
import lists.ListToStringHelper;

public final class CampaignTierOption {
    public final String optionId;
    public final ArrayList rewards;
    
    public CampaignTierOption(String optionId, ArrayList rewards) {
        this.optionId = optionId;
        this.rewards = rewards;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        else if (!(obj instanceof CampaignTierOption)) {
            return false;
        }
        else {
            CampaignTierOption other = (CampaignTierOption)obj;
            // Calls equals on this object's fields directly, so optionId and rewards must both be
            // non-null; the rewards compare element by element, in order.
            return this.optionId.equals(other.optionId) && this.rewards.equals(other.rewards);
        }
    }
    
    @Override
    public final int hashCode() {
        // Uses the same multiply-by-31 scheme as the other value types, with optionId carrying the
        // higher weight.
        return this.rewards.hashCode() + (this.optionId.hashCode() * 31);
    }
    
    @Override
    public final String toString() {
        return ListToStringHelper.appendList(")", new StringBuilder().append("CampaignTierOption(optionId=").append(this.optionId).append(", rewards="), this.rewards);
    }
}
