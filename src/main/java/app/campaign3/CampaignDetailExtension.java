/*
 * Flags and owner data that extend a campaign detail: cumulative-spending and same-day-spending
 * switches, membership and start state, an end timestamp, owner id and name, and an optional list
 * of specified dates. All eight fields take part in equality, hashing and toString.
 */
package app.campaign3;

import hashing.HashUtils;
import java.util.List;
import liststrings.ListStringUtils;

public final class CampaignDetailExtension {
    public final boolean cumulativeSpendingCampaign;
    public final boolean requiredSameDaySpending;
    public final boolean memberJoined;
    public final boolean campaignStarted;
    public final long campaignEndDate;
    public final int ownerId;
    public final String ownerName;
    /**
     * May be null. equals passes it to sf.l_2.a, and hashCode counts null as 0.
     */
    public final List<Long> specifiedCampaignDates;

    public CampaignDetailExtension(boolean cumulativeSpendingCampaign, boolean requiredSameDaySpending, boolean memberJoined, boolean campaignStarted, long campaignEndDate, int ownerId, String ownerName, List<Long> specifiedCampaignDates) {
        this.cumulativeSpendingCampaign = cumulativeSpendingCampaign;
        this.requiredSameDaySpending = requiredSameDaySpending;
        this.memberJoined = memberJoined;
        this.campaignStarted = campaignStarted;
        this.campaignEndDate = campaignEndDate;
        this.ownerId = ownerId;
        this.ownerName = ownerName;
        this.specifiedCampaignDates = specifiedCampaignDates;
    }

    //region Object

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CampaignDetailExtension && this.cumulativeSpendingCampaign == ((CampaignDetailExtension)other).cumulativeSpendingCampaign && this.requiredSameDaySpending == ((CampaignDetailExtension)other).requiredSameDaySpending && this.memberJoined == ((CampaignDetailExtension)other).memberJoined && this.campaignStarted == ((CampaignDetailExtension)other).campaignStarted && this.campaignEndDate == ((CampaignDetailExtension)other).campaignEndDate && this.ownerId == ((CampaignDetailExtension)other).ownerId && sf.l_2.a(this.ownerName, ((CampaignDetailExtension)other).ownerName) && sf.l_2.a(this.specifiedCampaignDates, ((CampaignDetailExtension)other).specifiedCampaignDates);
    }

    @Override
    public final int hashCode() {
        // The four booleans are chained with 1231/1237 and multiplier 31, then multiplied once
        // more so the end date can be added.
        int flagsHash = ((((this.cumulativeSpendingCampaign ? 1231 : 1237) * 31 + (this.requiredSameDaySpending ? 1231 : 1237)) * 31 + (this.memberJoined ? 1231 : 1237)) * 31 + (this.campaignStarted ? 1231 : 1237)) * 31;
        long endDate = this.campaignEndDate;
        // The long end date is folded to an int by XOR of its high and low halves. Example:
        // 0x1_0000_0002 gives 1 ^ 0x1_0000_0002 = 0x1_0000_0003, which casts to 3. The owner id
        // and owner name follow.
        int ownerHash = HashUtils.combineHash(((flagsHash + (int) (endDate >>> 32 ^ endDate)) * 31 + this.ownerId) * 31, this.ownerName, 31);
        List<Long> specifiedCampaignDates = this.specifiedCampaignDates;
        return ownerHash + (specifiedCampaignDates == null ? 0 : specifiedCampaignDates.hashCode());
    }

    @Override
    public final String toString() {
        // ListStringUtils.appendAndClose receives the builder, the date list and ")" to finish the
        // text.
        return ListStringUtils.appendAndClose(new StringBuilder("CampaignDetailExtension(cumulativeSpendingCampaign=").append(this.cumulativeSpendingCampaign)
                .append(", requiredSameDaySpending=").append(this.requiredSameDaySpending).append(", memberJoined=").append(this.memberJoined)
                .append(", campaignStarted=").append(this.campaignStarted).append(", campaignEndDate=").append(this.campaignEndDate).append(", ownerId=")
                .append(this.ownerId).append(", ownerName=").append(this.ownerName).append(", specifiedCampaignDates="), this.specifiedCampaignDates, ")");
    }

    //endregion

}
