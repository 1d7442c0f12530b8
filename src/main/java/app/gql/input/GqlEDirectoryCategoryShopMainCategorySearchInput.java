/*
 * Immutable search request for shop main categories holding ids, an offset page request, a sort
 * list and a type. The public constructor takes only the page request, sort list and type, and ids
 * is always filled with r_2.a_2.a, so callers cannot choose it. Equality compares all four fields
 * through l_2.a, and hashing folds them in declaration order.
 */
package app.gql.input;

import i4.r_2;

import java.util.List;

import sf.l_2;

public final class GqlEDirectoryCategoryShopMainCategorySearchInput {
    public final r_2 ids;
    public final GqlOffsetPageRequestInput pageRequest;
    public final List<GqlShopMainCategorySortInput> sort;
    public final r_2 type;

    public GqlEDirectoryCategoryShopMainCategorySearchInput(GqlOffsetPageRequestInput gqlOffsetPageRequestInput, List list, r_2.b_2 present) {
        // Every instance stores this same r_2.a_2.a value, so ids never tells two instances apart
        // in equals.
        r_2.a_2 absent = r_2.a_2.a;
        l_2.f(absent, "ids");
        this.ids = absent;
        this.pageRequest = gqlOffsetPageRequestInput;
        this.sort = list;
        this.type = present;
    }

    // Always fails; instances come from the other constructor.
    public GqlEDirectoryCategoryShopMainCategorySearchInput() {
        throw null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GqlEDirectoryCategoryShopMainCategorySearchInput)) {
            return false;
        }
        GqlEDirectoryCategoryShopMainCategorySearchInput gqlEDirectoryCategoryShopMainCategorySearchInput = (GqlEDirectoryCategoryShopMainCategorySearchInput) obj;
        return l_2.a(this.ids, gqlEDirectoryCategoryShopMainCategorySearchInput.ids) && l_2.a(this.pageRequest, gqlEDirectoryCategoryShopMainCategorySearchInput.pageRequest) && l_2.a(this.sort, gqlEDirectoryCategoryShopMainCategorySearchInput.sort) && l_2.a(this.type, gqlEDirectoryCategoryShopMainCategorySearchInput.type);
    }

    public final int hashCode() {
        // Builds ((ids*31 + pageRequest)*31 + sort)*31 + type, a 31-multiplier chain over the four
        // fields; each field must be non-null here.
        return this.type.hashCode() + ((this.sort.hashCode() + ((this.pageRequest.hashCode() + (this.ids.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "GqlEDirectoryCategoryShopMainCategorySearchInput(ids=" + this.ids + ", pageRequest=" + this.pageRequest + ", sort=" + this.sort + ", type=" + this.type + ")";
    }
}
