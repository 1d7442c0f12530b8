/*
 * Holds an immutable input that carries three ints (campaignId, optionId and tierId) together with
 * a selected date, selected locations and selected receipt ids held in r_2 wrappers. equals and
 * hashCode cover all six fields in declaration order. The ints are compared with == and the
 * wrappers by value. The constructor takes raw r_2 for the date and receipt ids and assigns them
 * to the generic fields unchecked.
 */
package app.gql.input;

import java.util.List;
import i4.r_2;
import sf.l_2;

public final class GqlCampaignRedeemV2MutationInput {
    public final int campaignId;
    public final int optionId;
    public final r_2<Long> selectedDate;
    /**
     * This field is typed as the nested r_2.b_2 rather than a parameterized r_2, and equals
     * compares it through its own equals method.
     */
    public final r_2.b_2 selectedLocations;
    public final r_2<List<String>> selectedReceiptIds;
    public final int tierId;

    /**
     * The raw r_2 parameters go into the r_2<Long> and r_2<List<String>> fields with only an
     * unchecked warning, so nothing here checks their element types. selectedLocations is not
     * passed to l_2.f.
     */
    public GqlCampaignRedeemV2MutationInput(int campaignId, int optionId, r_2 selectedDate, r_2.b_2 selectedLocations, r_2 selectedReceiptIds, int tierId) {
        l_2.f(selectedDate, "selectedDate");
        l_2.f(selectedReceiptIds, "selectedReceiptIds");
        this.campaignId = campaignId;
        this.optionId = optionId;
        this.selectedDate = selectedDate;
        this.selectedLocations = selectedLocations;
        this.selectedReceiptIds = selectedReceiptIds;
        this.tierId = tierId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GqlCampaignRedeemV2MutationInput)) {
            return false;
        }
        GqlCampaignRedeemV2MutationInput gqlCampaignRedeemV2MutationInput = (GqlCampaignRedeemV2MutationInput) other;
        return this.campaignId == gqlCampaignRedeemV2MutationInput.campaignId && this.optionId == gqlCampaignRedeemV2MutationInput.optionId && l_2.a(this.selectedDate, gqlCampaignRedeemV2MutationInput.selectedDate) && this.selectedLocations.equals(gqlCampaignRedeemV2MutationInput.selectedLocations) && l_2.a(this.selectedReceiptIds, gqlCampaignRedeemV2MutationInput.selectedReceiptIds) && this.tierId == gqlCampaignRedeemV2MutationInput.tierId;
    }

    @Override
    public int hashCode() {
        // The three int fields enter the hash directly. For example, campaignId 1 and optionId 2
        // start the chain at 1*31+2 = 33. The three wrapper hashes are folded in next, and tierId
        // is added last with no multiplication after it.
        return (((((((((this.campaignId * 31) + this.optionId) * 31) + this.selectedDate.hashCode()) * 31) + this.selectedLocations.hashCode()) * 31) + this.selectedReceiptIds.hashCode()) * 31) + this.tierId;
    }

    @Override
    public String toString() {
        return "GqlCampaignRedeemV2MutationInput(campaignId=" + this.campaignId + ", optionId=" + this.optionId + ", selectedDate=" + this.selectedDate + ", selectedLocations=" + this.selectedLocations + ", selectedReceiptIds=" + this.selectedReceiptIds + ", tierId=" + this.tierId + ")";
    }
}
