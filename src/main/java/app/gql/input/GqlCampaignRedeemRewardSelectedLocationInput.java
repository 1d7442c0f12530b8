/*
 * Holds an immutable pairing of an int mallId with a rewardId string, with value equality over
 * both fields. Only rewardId passes through l_2.f, because a primitive int cannot be null.
 */
package app.gql.input;

import sf.l_2;

public final class GqlCampaignRedeemRewardSelectedLocationInput {
    public final int mallId;
    public final String rewardId;

    public GqlCampaignRedeemRewardSelectedLocationInput(int mallId, String rewardId) {
        l_2.f(rewardId, "rewardId");
        this.mallId = mallId;
        this.rewardId = rewardId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GqlCampaignRedeemRewardSelectedLocationInput)) {
            return false;
        }
        GqlCampaignRedeemRewardSelectedLocationInput gqlCampaignRedeemRewardSelectedLocationInput = (GqlCampaignRedeemRewardSelectedLocationInput) other;
        // mallId is a primitive, so it is compared with == before the string comparison runs.
        return this.mallId == gqlCampaignRedeemRewardSelectedLocationInput.mallId && l_2.a(this.rewardId, gqlCampaignRedeemRewardSelectedLocationInput.rewardId);
    }

    @Override
    public int hashCode() {
        // For example, mallId 2 and rewardId "a" (String hash 97) give 2*31+97 = 159.
        return (this.mallId * 31) + this.rewardId.hashCode();
    }

    @Override
    public String toString() {
        return "GqlCampaignRedeemRewardSelectedLocationInput(mallId=" + this.mallId + ", rewardId=" + this.rewardId + ")";
    }
}
