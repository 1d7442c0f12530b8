/*
 * Represents one fixed sort order, ascending on SortField2.NAME_EN, with no fields of its own.
 */
package app.gql.input;

// Direction and field are fixed, so all instances are equal.
public final class CarParkSortInput {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CarParkSortInput;
    }

    public final int hashCode() {
        // Combines the two constants as 31*direction + field, the same order in which toString
        // prints them.
        return SortField2.NAME_EN.hashCode() + (SortDirection.ASCENDING.hashCode() * 31);
    }

    public final String toString() {
        return "GqlCarParkSortInput(direction=" + SortDirection.ASCENDING + ", field=" + SortField2.NAME_EN + ")";
    }
}
