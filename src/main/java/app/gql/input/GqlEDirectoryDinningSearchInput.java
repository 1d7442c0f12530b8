/*
 * Immutable dining search query with a hasQueuing flag, four r_2 filters (mainCategoryId, mallId,
 * phaseId, searchText), an offset page request and a sort list. Each of the four r_2 filters is
 * checked with l_2.f under its field name at construction, while hasQueuing, pageRequest and sort
 * are stored unchecked. Equality and hashing cover all seven fields in declaration order, and
 * toString lists them in that same order.
 */
package app.gql.input;

import A1.m_2;

import L0.g1_2;

import i4.r_2;

import java.util.List;

import sf.l_2;

public final class GqlEDirectoryDinningSearchInput {
    public final r_2.b_2 hasQueuing;
    public final r_2 mainCategoryId;
    public final r_2 mallId;
    public final GqlOffsetPageRequestInput pageRequest;
    public final r_2 phaseId;
    public final r_2 searchText;
    public final List<ShopSortInput> sort;

    public GqlEDirectoryDinningSearchInput(r_2.b_2 present, r_2 optionalInput, r_2 optionalInput2, GqlOffsetPageRequestInput gqlOffsetPageRequestInput, r_2 optionalInput3, r_2 optionalInput4, List list) {
        // All four checks run before any field is assigned, so if one of the l_2.f calls throws,
        // nothing has been stored.
        l_2.f(optionalInput, "mainCategoryId");
        l_2.f(optionalInput2, "mallId");
        l_2.f(optionalInput3, "phaseId");
        l_2.f(optionalInput4, "searchText");
        this.hasQueuing = present;
        this.mainCategoryId = optionalInput;
        this.mallId = optionalInput2;
        this.pageRequest = gqlOffsetPageRequestInput;
        this.phaseId = optionalInput3;
        this.searchText = optionalInput4;
        this.sort = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GqlEDirectoryDinningSearchInput)) {
            return false;
        }
        GqlEDirectoryDinningSearchInput gqlEDirectoryDinningSearchInput = (GqlEDirectoryDinningSearchInput) obj;
        // The r_2 filters go through l_2.a, while hasQueuing, pageRequest and sort call equals
        // directly on this object's values.
        return this.hasQueuing.equals(gqlEDirectoryDinningSearchInput.hasQueuing) && l_2.a(this.mainCategoryId, gqlEDirectoryDinningSearchInput.mainCategoryId) && l_2.a(this.mallId, gqlEDirectoryDinningSearchInput.mallId) && this.pageRequest.equals(gqlEDirectoryDinningSearchInput.pageRequest) && l_2.a(this.phaseId, gqlEDirectoryDinningSearchInput.phaseId) && l_2.a(this.searchText, gqlEDirectoryDinningSearchInput.searchText) && this.sort.equals(gqlEDirectoryDinningSearchInput.sort);
    }

    public final int hashCode() {
        // Nested from the inside out: hasQueuing*31, then mainCategoryId and mallId through m_2.h,
        // then pageRequest, then phaseId and searchText through m_2.h, and finally sort added
        // last.
        return this.sort.hashCode() + m_2.h(this.searchText, m_2.h(this.phaseId, (this.pageRequest.hashCode() + m_2.h(this.mallId, m_2.h(this.mainCategoryId, this.hasQueuing.hashCode() * 31, 31), 31)) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GqlEDirectoryDinningSearchInput(hasQueuing=");
        sb.append(this.hasQueuing);
        sb.append(", mainCategoryId=");
        sb.append(this.mainCategoryId);
        sb.append(", mallId=");
        sb.append(this.mallId);
        sb.append(", pageRequest=");
        sb.append(this.pageRequest);
        sb.append(", phaseId=");
        sb.append(this.phaseId);
        sb.append(", searchText=");
        sb.append(this.searchText);
        sb.append(", sort=");
        return g1_2.e(sb, this.sort, ")");
    }
}
