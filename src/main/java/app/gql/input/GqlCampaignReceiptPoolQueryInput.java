/*
 * Holds an immutable query value made of a campaignId, a reward tier index and a selected date,
 * both of the latter in r_2, plus a GqlSearchAfterPageRequestInput. equals, hashCode and toString
 * each walk all four fields in declaration order, so instances that are equal also hash alike.
 * Three of the four constructor arguments pass through l_2.f, and pageRequest is stored as given.
 */
package app.gql.input;

import i4.r_2;
import sf.l_2;

public final class GqlCampaignReceiptPoolQueryInput {
    public final String campaignId;
    public final r_2<Integer> campaignRewardTierIndex;
    public final GqlSearchAfterPageRequestInput pageRequest;
    public final r_2<Long> selectedDate;

    public GqlCampaignReceiptPoolQueryInput(String campaignId, r_2<Integer> campaignRewardTierIndex, GqlSearchAfterPageRequestInput pageRequest, r_2<Long> selectedDate) {
        l_2.f(campaignId, "campaignId");
        l_2.f(campaignRewardTierIndex, "campaignRewardTierIndex");
        l_2.f(selectedDate, "selectedDate");
        this.campaignId = campaignId;
        this.campaignRewardTierIndex = campaignRewardTierIndex;
        // pageRequest is assigned without a call to l_2.f, unlike the other three fields.
        this.pageRequest = pageRequest;
        this.selectedDate = selectedDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GqlCampaignReceiptPoolQueryInput)) {
            return false;
        }
        GqlCampaignReceiptPoolQueryInput gqlCampaignReceiptPoolQueryInput = (GqlCampaignReceiptPoolQueryInput) other;
        // Fields are compared in declaration order, and the first mismatch ends the && chain.
        return l_2.a(this.campaignId, gqlCampaignReceiptPoolQueryInput.campaignId) && l_2.a(this.campaignRewardTierIndex, gqlCampaignReceiptPoolQueryInput.campaignRewardTierIndex) && l_2.a(this.pageRequest, gqlCampaignReceiptPoolQueryInput.pageRequest) && l_2.a(this.selectedDate, gqlCampaignReceiptPoolQueryInput.selectedDate);
    }

    @Override
    public int hashCode() {
        // This is the fold h = h*31 + next over campaignId, campaignRewardTierIndex, pageRequest
        // and selectedDate. For example, field hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 =
        // 31810.
        return (((((this.campaignId.hashCode() * 31) + this.campaignRewardTierIndex.hashCode()) * 31) + this.pageRequest.hashCode()) * 31) + this.selectedDate.hashCode();
    }

    @Override
    public String toString() {
        return "GqlCampaignReceiptPoolQueryInput(campaignId=" + this.campaignId + ", campaignRewardTierIndex=" + this.campaignRewardTierIndex + ", pageRequest=" + this.pageRequest + ", selectedDate=" + this.selectedDate + ")";
    }
}
