/*
 * An immutable BridgeInput carrying one rewardId String, with equality and hash on that id.
 */
package app.campaign2;

import app.bridge.BridgeInput;
import sf.l_2;

public final class ClickRedeemLocation implements BridgeInput {
    public final String rewardId;

    public ClickRedeemLocation(String rewardId) {
        // rewardId goes through l_2.f with its field name before assignment, the same step
        // FetchCampaign and RemoveReceipt take.
        l_2.f(rewardId, "rewardId");
        this.rewardId = rewardId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickRedeemLocation)) {
            return false;
        }
        if (!l_2.a(this.rewardId, ((ClickRedeemLocation) obj).rewardId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the String hash of rewardId, matching the single-field equals.
        return this.rewardId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ClickRedeemLocation(rewardId=");
        sb.append(this.rewardId);
        sb.append(")");
        return sb.toString();
    }
}
