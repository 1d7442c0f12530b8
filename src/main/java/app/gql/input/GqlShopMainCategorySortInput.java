/*
 * Sort setting with no fields, whose direction and field are fixed constants, so every instance
 * stands for the same sort.
 */
package app.gql.input;

public final class GqlShopMainCategorySortInput {
    // Direction and field are fixed: ascending by English name.
    public GqlShopMainCategorySortInput() {
        SortDirection sortDirection = SortDirection.ASCENDING;
        SortField sortField = SortField.NAME_EN;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GqlShopMainCategorySortInput)) {
            return false;
        }
        // Any two instances are equal, which agrees with hashCode giving one constant for every
        // instance.
        return true;
    }

    public final int hashCode() {
        return SortField.NAME_EN.hashCode() + (SortDirection.ASCENDING.hashCode() * 31);
    }

    public final String toString() {
        // Builds the same text for every instance from the two constants.
        return "GqlShopMainCategorySortInput(direction=" + SortDirection.ASCENDING + ", field=" + SortField.NAME_EN + ")";
    }
}
