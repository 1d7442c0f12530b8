/*
 * Carries no fields; equals, hashCode and toString all report a fixed ascending sort on the
 * NAME_EN field.
 */
package app.gql.input;

// Always sorts ascending by English name.
public final class ShopSortInput {

    public ShopSortInput() {
        SortDirection direction = SortDirection.ASCENDING;
        SortFieldOption field = SortFieldOption.NAME_EN;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopSortInput)) {
            return false;
        }
        SortDirection direction = SortDirection.ASCENDING;
        SortFieldOption field = SortFieldOption.NAME_EN;
        // Every ShopSortInput equals every other, since nothing differs between instances.
        return true;
    }

    @Override
    public int hashCode() {
        // The same value for all instances within a run, which keeps it consistent with equals.
        return (SortDirection.ASCENDING.hashCode() * 31) + SortFieldOption.NAME_EN.hashCode();
    }

    @Override
    public String toString() {
        return "GqlShopSortInput(direction=" + SortDirection.ASCENDING + ", field=" + SortFieldOption.NAME_EN + ')';
    }
}
