/*
 * Holds an immutable list query: favorite mall ids, plain mall ids, a location and a sort order in
 * r_2 wrappers, plus a search-after page request and a CampaignListType. The constructor accepts
 * wildcard-typed wrappers so callers can pass subtypes, then narrows them with unchecked casts to
 * the exact field types. equals and hashCode span all six fields in declaration order.
 */
package app.gql.input;

import java.util.List;
import i4.r_2;
import sf.l_2;

public final class GqlMyCampaignListQueryInput {
    public final r_2<List<Integer>> favMallIds;
    public final r_2<LocationInput> location;
    public final r_2<List<Integer>> mallIds;
    public final GqlSearchAfterPageRequestInput pageRequest;
    public final r_2<MallSortOrder> sort;
    public final CampaignListType type;

    /**
     * Because of the ? extends bounds, a wrapper of a List subtype or a MallSortOrder subtype is
     * accepted. pageRequest and type are not passed to l_2.f.
     */
    public GqlMyCampaignListQueryInput(r_2<? extends List<Integer>> favMallIds, r_2<LocationInput> location, r_2<? extends List<Integer>> mallIds, GqlSearchAfterPageRequestInput pageRequest, r_2<? extends MallSortOrder> sort, CampaignListType type) {
        l_2.f(favMallIds, "favMallIds");
        l_2.f(location, "location");
        l_2.f(mallIds, "mallIds");
        l_2.f(sort, "sort");
        // The cast through raw r_2 changes only the static type. It is unchecked, does no runtime
        // check, and stores the same wrapper object.
        this.favMallIds = (r_2<List<Integer>>) (r_2) favMallIds;
        this.location = location;
        this.mallIds = (r_2<List<Integer>>) (r_2) mallIds;
        this.pageRequest = pageRequest;
        // This is the same narrowing as for the id lists, done here with a single unchecked cast.
        this.sort = (r_2<MallSortOrder>) sort;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GqlMyCampaignListQueryInput)) {
            return false;
        }
        GqlMyCampaignListQueryInput gqlMyCampaignListQueryInput = (GqlMyCampaignListQueryInput) other;
        // type is compared with ==, by reference, while every other field goes through l_2.a.
        return l_2.a(this.favMallIds, gqlMyCampaignListQueryInput.favMallIds) && l_2.a(this.location, gqlMyCampaignListQueryInput.location) && l_2.a(this.mallIds, gqlMyCampaignListQueryInput.mallIds) && l_2.a(this.pageRequest, gqlMyCampaignListQueryInput.pageRequest) && l_2.a(this.sort, gqlMyCampaignListQueryInput.sort) && this.type == gqlMyCampaignListQueryInput.type;
    }

    @Override
    public int hashCode() {
        // This is a 31-based fold over six fields. The last multiplication is skipped, so type's
        // hash is simply added at the end.
        return (((((((((this.favMallIds.hashCode() * 31) + this.location.hashCode()) * 31) + this.mallIds.hashCode()) * 31) + this.pageRequest.hashCode()) * 31) + this.sort.hashCode()) * 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        return "GqlMyCampaignListQueryInput(favMallIds=" + this.favMallIds + ", location=" + this.location + ", mallIds=" + this.mallIds + ", pageRequest=" + this.pageRequest + ", sort=" + this.sort + ", type=" + this.type + ")";
    }
}
