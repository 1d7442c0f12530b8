/*
 * A BridgeInput wrapping one CampaignListFilterEntity. Equality and hash both delegate to that
 * filter object.
 */
package app.campaign2;

import app.bridge.BridgeInput;
import app.campaign3.CampaignListFilterEntity;
import sf.l_2;

public final class SelectFilter implements BridgeInput {
    public final CampaignListFilterEntity filter;

    public SelectFilter(CampaignListFilterEntity campaignListFilterEntity) {
        // The filter is passed to l_2.f with its field name before it is stored.
        l_2.f(campaignListFilterEntity, "filter");
        this.filter = campaignListFilterEntity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectFilter)) {
            return false;
        }
        if (!l_2.a(this.filter, ((SelectFilter) obj).filter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The filter's own hashCode is the hash, so CampaignListFilterEntity decides how
        // SelectFilter values spread in hash tables.
        return this.filter.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectFilter(filter=" + this.filter + ")";
    }
}
