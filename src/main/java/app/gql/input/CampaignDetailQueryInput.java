/*
 * Identifies a campaign by a required id and carries an optional selected date as a Long inside an
 * OptionalInput. Both references are null-checked in the constructor, so hashCode can call
 * hashCode on them directly without guards.
 */
package app.gql.input;

import graphql.OptionalInput;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignDetailQueryInput {
    public final String campaignId;
    public final OptionalInput<Long> selectedDate;

    public CampaignDetailQueryInput(String campaignId, OptionalInput<Long> selectedDate) {
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        this.campaignId = campaignId;
        this.selectedDate = selectedDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CampaignDetailQueryInput)) {
            return false;
        }
        CampaignDetailQueryInput otherInput = (CampaignDetailQueryInput) other;
        // Both fields go through areEqual, so whether two selectedDate values match is decided by
        // OptionalInput's own equals.
        if (!Intrinsics.areEqual(this.campaignId, otherInput.campaignId) || !Intrinsics.areEqual(this.selectedDate, otherInput.selectedDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a campaignId hash of h1 and a selectedDate hash of h2 give 31 * h1 + h2,
        // wrapping silently on int overflow.
        return (this.campaignId.hashCode() * 31) + this.selectedDate.hashCode();
    }

    public final String toString() {
        return "GqlCampaignDetailQueryInput(campaignId=" + this.campaignId + ", selectedDate=" + this.selectedDate + ')';
    }
}
