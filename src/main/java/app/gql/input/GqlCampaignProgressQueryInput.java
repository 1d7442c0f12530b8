/*
 * Holds an immutable pair: a campaignId string and a selectedDate held in an r_2 of Long. Both
 * constructor arguments are passed to l_2.f before any field is assigned, and both fields feed
 * equals, hashCode and toString.
 */
package app.gql.input;

import i4.r_2;
import sf.l_2;

public final class GqlCampaignProgressQueryInput {
    public final String campaignId;
    public final r_2<Long> selectedDate;

    public GqlCampaignProgressQueryInput(String campaignId, r_2<Long> selectedDate) {
        l_2.f(campaignId, "campaignId");
        l_2.f(selectedDate, "selectedDate");
        this.campaignId = campaignId;
        this.selectedDate = selectedDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GqlCampaignProgressQueryInput)) {
            return false;
        }
        GqlCampaignProgressQueryInput gqlCampaignProgressQueryInput = (GqlCampaignProgressQueryInput) other;
        // The && short-circuits, so selectedDate is compared only after campaignId matches.
        return l_2.a(this.campaignId, gqlCampaignProgressQueryInput.campaignId) && l_2.a(this.selectedDate, gqlCampaignProgressQueryInput.selectedDate);
    }

    @Override
    public int hashCode() {
        // For example, if campaignId's hash is 97 and selectedDate's hash is 5, the result is
        // 97*31+5 = 3012. Larger values wrap on int overflow.
        return (this.campaignId.hashCode() * 31) + this.selectedDate.hashCode();
    }

    @Override
    public String toString() {
        return "GqlCampaignProgressQueryInput(campaignId=" + this.campaignId + ", selectedDate=" + this.selectedDate + ")";
    }
}
