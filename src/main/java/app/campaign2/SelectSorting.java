/*
 * A BridgeInput wrapping one CampaignSortingOption, compared by reference.
 */
package app.campaign2;

import app.bridge.BridgeInput;
import app.campaign3.CampaignSortingOption;
import sf.l_2;

public final class SelectSorting implements BridgeInput {
    public final CampaignSortingOption sorting;

    public SelectSorting(CampaignSortingOption campaignSortingOption) {
        // The sorting is given to l_2.f with its field name before assignment.
        l_2.f(campaignSortingOption, "sorting");
        this.sorting = campaignSortingOption;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectSorting)) {
            return false;
        }
        // The comparison uses ==, not l_2.a as the other wrappers do. Two SelectSorting values are
        // equal only when they hold the same CampaignSortingOption object.
        return this.sorting == ((SelectSorting) obj).sorting;
    }

    @Override
    public final int hashCode() {
        return this.sorting.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectSorting(sorting=" + this.sorting + ")";
    }
}
