/*
 * Records one reward granted for a transaction as an immutable value holding the transaction id,
 * an optional image and the reward name, with equality, hashing and a text form over those three
 * fields. CampaignResult.Success is built from a list of these.
 */
package app.campaign3;

import text.StringUtils;

public final class CampaignRedeemedReward {

    public final String transactionId;

    public final String image;

    public final String rewardName;

    public CampaignRedeemedReward(String transactionId, String image, String rewardName) {
        // transactionId and rewardName go to sf.l_2.f with their parameter names before any field
        // is set; image gets no such call.
        sf.l_2.f(transactionId, "transactionId");
        sf.l_2.f(rewardName, "rewardName");
        this.transactionId = transactionId;
        this.image = image;
        this.rewardName = rewardName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignRedeemedReward)) {
            return false;
        }
        CampaignRedeemedReward campaignRedeemedReward = (CampaignRedeemedReward) obj;
        if (!sf.l_2.a(this.transactionId, campaignRedeemedReward.transactionId)) {
            return false;
        }
        if (!sf.l_2.a(this.image, campaignRedeemedReward.image)) {
            return false;
        }
        if (sf.l_2.a(this.rewardName, campaignRedeemedReward.rewardName)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = this.transactionId.hashCode() * 31;
        String image = this.image;
        // image is the only field with a null branch and adds 0 when absent; the result is
        // (transactionId hash * 31 + image hash) * 31 + rewardName hash, in the same order that
        // equals checks.
        return this.rewardName.hashCode() + ((hash + (image == null ? 0 : image.hashCode())) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CampaignRedeemedReward(transactionId=");
        builder.append(this.transactionId);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", rewardName=");
        // StringUtils.appendAndBuild takes the builder, rewardName and the closing parenthesis and
        // returns the finished string.
        return StringUtils.appendAndBuild(builder, this.rewardName, ")");
    }
}
