/*
 * An immutable BridgeInput pairing a required rewardOptionId with a tierId. Equals matches both
 * fields, and hashCode tolerates a null tierId.
 */
package app.campaign2;

import app.bridge.BridgeInput;
import sf.l_2;

public final class RedeemRewardOption implements BridgeInput {
    public final String rewardOptionId;
    public final String tierId;

    public RedeemRewardOption(String rewardOptionId, String tierId) {
        // Only rewardOptionId passes through l_2.f. tierId is stored as given and may be null, as
        // the null branch in hashCode allows.
        l_2.f(rewardOptionId, "rewardOptionId");
        this.rewardOptionId = rewardOptionId;
        this.tierId = tierId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedeemRewardOption)) {
            return false;
        }
        RedeemRewardOption redeemRewardOption = (RedeemRewardOption) obj;
        if (!l_2.a(this.rewardOptionId, redeemRewardOption.rewardOptionId)) {
            return false;
        }
        if (!l_2.a(this.tierId, redeemRewardOption.tierId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null tierId contributes 0. For example, rewardOptionId "a" (hash 97) with a null tier
        // gives 97*31+0 = 3007. Int overflow wraps silently.
        return (this.tierId == null ? 0 : this.tierId.hashCode()) + (this.rewardOptionId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Redeem(rewardOptionId=");
        sb.append(this.rewardOptionId);
        sb.append(", tierId=");
        sb.append(this.tierId);
        sb.append(")");
        return sb.toString();
    }
}
