/*
 * Holds a single campaignId string as an immutable value. Its equals, hashCode and toString are
 * all built from that one field, so two instances with the same campaignId act as one key in
 * hash-based collections.
 */
package app.gql.input;

import sf.l_2;

public final class GqlCampaignEnrollMutationInput {
    public final String campaignId;

    public GqlCampaignEnrollMutationInput(String campaignId) {
        l_2.f(campaignId, "campaignId");
        this.campaignId = campaignId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GqlCampaignEnrollMutationInput)) {
            return false;
        }
        return l_2.a(this.campaignId, ((GqlCampaignEnrollMutationInput) other).campaignId);
    }

    @Override
    public int hashCode() {
        // campaignId must be non-null here. For example, a campaignId of "a" gives String's hash
        // 97.
        return this.campaignId.hashCode();
    }

    @Override
    public String toString() {
        return "GqlCampaignEnrollMutationInput(campaignId=" + this.campaignId + ")";
    }
}
