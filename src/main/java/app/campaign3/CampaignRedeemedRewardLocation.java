/*
 * Pairs a mall id with a mall name as an immutable value, with equality on both fields, a hash in
 * the same order and a text form.
 */
package app.campaign3;

import text.StringUtils;

public final class CampaignRedeemedRewardLocation {

    public final String mallId;

    public final String mallName;

    public CampaignRedeemedRewardLocation(String mallId, String mallName) {
        this.mallId = mallId;
        this.mallName = mallName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignRedeemedRewardLocation)) {
            return false;
        }
        CampaignRedeemedRewardLocation campaignRedeemedRewardLocation = (CampaignRedeemedRewardLocation) obj;
        if (!sf.l_2.a(this.mallId, campaignRedeemedRewardLocation.mallId)) {
            return false;
        }
        if (sf.l_2.a(this.mallName, campaignRedeemedRewardLocation.mallName)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = this.mallId.hashCode() * 31;
        String mallName = this.mallName;
        // The hash is mallId's hash times 31 plus mallName's hash, or plus 0 when mallName is
        // null; no further multiply follows because mallName is the last field.
        return hash + (mallName == null ? 0 : mallName.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CampaignRedeemedRewardLocation(mallId=");
        builder.append(this.mallId);
        builder.append(", mallName=");
        // StringUtils.appendAndBuild appends mallName and then the closing parenthesis, and
        // returns the built string.
        return StringUtils.appendAndBuild(builder, this.mallName, ")");
    }
}
