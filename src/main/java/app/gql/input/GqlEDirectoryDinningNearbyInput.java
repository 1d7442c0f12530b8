/*
 * Immutable nearby-dining query carrying a hasQueuing flag, a location, a mainCategoryId, an
 * offset page request and a sort list. The constructor checks only mainCategoryId through l_2.f,
 * and the other four are stored as given. equals calls equals directly on hasQueuing, location,
 * pageRequest and sort, so each of those must be non-null on this object, while mainCategoryId
 * goes through l_2.a.
 */
package app.gql.input;

import A1.m_2;

import L0.g1_2;

import i4.r_2;

import java.util.List;

import sf.l_2;

public final class GqlEDirectoryDinningNearbyInput {
    public final r_2.b_2 hasQueuing;
    public final LocationInput location;
    public final r_2 mainCategoryId;
    public final GqlOffsetPageRequestInput pageRequest;
    public final List<ShopSortInput> sort;

    public GqlEDirectoryDinningNearbyInput(r_2.b_2 present, LocationInput locationInput, r_2 optionalInput, GqlOffsetPageRequestInput gqlOffsetPageRequestInput, List list) {
        l_2.f(optionalInput, "mainCategoryId");
        this.hasQueuing = present;
        this.location = locationInput;
        this.mainCategoryId = optionalInput;
        this.pageRequest = gqlOffsetPageRequestInput;
        this.sort = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GqlEDirectoryDinningNearbyInput)) {
            return false;
        }
        GqlEDirectoryDinningNearbyInput gqlEDirectoryDinningNearbyInput = (GqlEDirectoryDinningNearbyInput) obj;
        return this.hasQueuing.equals(gqlEDirectoryDinningNearbyInput.hasQueuing) && this.location.equals(gqlEDirectoryDinningNearbyInput.location) && l_2.a(this.mainCategoryId, gqlEDirectoryDinningNearbyInput.mainCategoryId) && this.pageRequest.equals(gqlEDirectoryDinningNearbyInput.pageRequest) && this.sort.equals(gqlEDirectoryDinningNearbyInput.sort);
    }

    public final int hashCode() {
        // The hash follows field order with a 31 multiplier; m_2.h takes mainCategoryId, the
        // running total so far, and 31 as its arguments.
        return this.sort.hashCode() + ((this.pageRequest.hashCode() + m_2.h(this.mainCategoryId, (this.location.hashCode() + (this.hasQueuing.hashCode() * 31)) * 31, 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GqlEDirectoryDinningNearbyInput(hasQueuing=");
        sb.append(this.hasQueuing);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", mainCategoryId=");
        sb.append(this.mainCategoryId);
        sb.append(", pageRequest=");
        sb.append(this.pageRequest);
        sb.append(", sort=");
        // The sort list and the closing parenthesis are appended through g1_2.e, whose String
        // result is returned as the finished text.
        return g1_2.e(sb, this.sort, ")");
    }
}
