/*
 * Describes one place where a reward can be redeemed: its id, its name and its remaining and total
 * stock counts. It is an immutable value with equality and hashing over those four fields and a
 * text form.
 */
package app.campaign3;

import format.EventTypeNames;
import hashing.HashUtils;

/**
 * Campaign reward redeem location
 */
public final class CampaignRewardRedeemLocation {

    public final String id;

    public final String name;

    public final int remainingStockCount;

    public final int totalStockCount;

    /**
     * The constructor takes the two counts first and id and name last, the reverse of field order,
     * so argument order matters at call sites.
     */
    public CampaignRewardRedeemLocation(int remainingStockCount, int totalStockCount, String id, String name) {
        this.id = id;
        this.name = name;
        this.remainingStockCount = remainingStockCount;
        this.totalStockCount = totalStockCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignRewardRedeemLocation)) {
            return false;
        }
        CampaignRewardRedeemLocation campaignRewardRedeemLocation = (CampaignRewardRedeemLocation) obj;
        if (!sf.l_2.a(this.id, campaignRewardRedeemLocation.id)) {
            return false;
        }
        if (!sf.l_2.a(this.name, campaignRewardRedeemLocation.name)) {
            return false;
        }
        if (this.remainingStockCount != campaignRewardRedeemLocation.remainingStockCount) {
            return false;
        }
        // Two locations are equal only when id, name and both stock counts all match.
        if (this.totalStockCount == campaignRewardRedeemLocation.totalStockCount) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // If H is the hashStep result for id and name, then remaining 3 and total 10 give (H + 3)
        // * 31 + 10.
        return ((HashUtils.hashStep(this.id.hashCode() * 31, this.name, 31) + this.remainingStockCount) * 31) + this.totalStockCount;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CampaignRewardRedeemLocation(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", remainingStockCount=");
        builder.append(this.remainingStockCount);
        builder.append(", totalStockCount=");
        // EventTypeNames.appendIntAndBuild appends totalStockCount and the closing parenthesis and
        // returns the text.
        return EventTypeNames.appendIntAndBuild(builder, this.totalStockCount, ")");
    }
}
