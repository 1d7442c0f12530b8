/*
 * Holds one reward identifier as an immutable BridgeInput, with equality, hashing and the
 * Fetch(rewardId=...) text all built from that identifier.
 */
package app.campaign2;

import app.bridge.BridgeInput;
import sf.l_2;

public final class FetchReward implements BridgeInput {
    public final String rewardId;

    public FetchReward(String rewardId) {
        l_2.f(rewardId, "rewardId");
        this.rewardId = rewardId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FetchReward)) {
            return false;
        } else {
            FetchReward other = (FetchReward)o;

            // Equality is decided by l_2.a on rewardId and on nothing else.
            if (!l_2.a(this.rewardId, other.rewardId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the identifier itself, so two values that pass the rewardId check above also
        // share a hash. There is no null branch here.
        return this.rewardId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Fetch(rewardId=");
        sb.append(this.rewardId);
        sb.append(")");
        return sb.toString();
    }
}
