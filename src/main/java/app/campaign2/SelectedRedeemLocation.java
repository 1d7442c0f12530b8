/*
 * An immutable BridgeInput pairing an optional rewardId with a required RedeemStock location.
 * Equals needs both fields to match, and the hash combines them.
 */
package app.campaign2;

import app.bridge.BridgeInput;
import app.result.RedeemStock;
import sf.l_2;

public final class SelectedRedeemLocation implements BridgeInput {
    public final RedeemStock location;
    public final String rewardId;

    /**
     * The arguments are (rewardId, location). Only location passes through l_2.f, and rewardId may
     * be null, as the hash shows.
     */
    public SelectedRedeemLocation(String rewardId, RedeemStock redeemStock) {
        l_2.f(redeemStock, "location");
        this.rewardId = rewardId;
        this.location = redeemStock;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedRedeemLocation)) {
            return false;
        }
        SelectedRedeemLocation selectedRedeemLocation = (SelectedRedeemLocation) obj;
        // rewardId is compared before location. Either mismatch ends the check.
        if (!l_2.a(this.rewardId, selectedRedeemLocation.rewardId)) {
            return false;
        }
        if (!l_2.a(this.location, selectedRedeemLocation.location)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null rewardId contributes 0, leaving just location.hashCode(). Otherwise the result is
        // location hash + rewardId hash*31, wrapping on int overflow.
        return this.location.hashCode() + ((this.rewardId == null ? 0 : this.rewardId.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "SelectedRedeemLocation(rewardId=" + this.rewardId + ", location=" + this.location + ")";
    }
}
