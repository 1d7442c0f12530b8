/*
 * Filter for a campaign list: an optional list of mall ids plus a filter type. Both fields take
 * part in equality, hashing and toString.
 */
package app.campaign3;

import java.util.List;

public final class CampaignListFilterEntity {
    public final List<Integer> mallIds;
    public final CampaignFilterType type;

    public CampaignListFilterEntity(List<Integer> mallIds, CampaignFilterType type) {
        // type is passed with its name to sf.l_2.f before any field is assigned.
        sf.l_2.f(type, "type");
        this.mallIds = mallIds;
        this.type = type;
    }

    //region Object

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CampaignListFilterEntity && sf.l_2.a(this.mallIds, ((CampaignListFilterEntity)other).mallIds) && this.type == ((CampaignListFilterEntity)other).type;
    }

    @Override
    public final int hashCode() {
        List<Integer> mallIds = this.mallIds;
        // A null mallIds counts as 0. With mallIds null, the hash is just type.hashCode().
        int mallIdsHash = (mallIds == null ? 0 : mallIds.hashCode()) * 31;
        return mallIdsHash + this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "CampaignListFilterEntity(mallIds=" + this.mallIds + ", type=" + this.type + ')';
    }

    //endregion
}
