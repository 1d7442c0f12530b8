/*
 * Holds an immutable input pairing a forceDisplay wrapper of the nested type r_2.b_2 with a
 * rewardId string. Only rewardId passes through l_2.f. forceDisplay is compared with its own
 * equals and hashed directly, so it must be non-null when either method runs.
 */
package app.gql.input;

import i4.r_2;
import sf.l_2;

public final class GqlRewardDetailV2Input {
    public final r_2.b_2 forceDisplay;
    public final String rewardId;

    public GqlRewardDetailV2Input(r_2.b_2 forceDisplay, String rewardId) {
        l_2.f(rewardId, "rewardId");
        this.forceDisplay = forceDisplay;
        this.rewardId = rewardId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GqlRewardDetailV2Input)) {
            return false;
        }
        GqlRewardDetailV2Input gqlRewardDetailV2Input = (GqlRewardDetailV2Input) other;
        // forceDisplay is checked first, and rewardId is compared only when forceDisplay matches.
        return this.forceDisplay.equals(gqlRewardDetailV2Input.forceDisplay) && l_2.a(this.rewardId, gqlRewardDetailV2Input.rewardId);
    }

    @Override
    public int hashCode() {
        return (this.forceDisplay.hashCode() * 31) + this.rewardId.hashCode();
    }

    @Override
    public String toString() {
        return "GqlRewardDetailV2Input(forceDisplay=" + this.forceDisplay + ", rewardId=" + this.rewardId + ")";
    }
}
