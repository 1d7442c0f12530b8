/*
 * Immutable search-after page request pairing a searchAfter value, checked with l_2.f, with an int
 * size; both take part in equality, hashing and toString.
 */
package app.gql.input;

import i4.r_2;

import sf.l_2;

public final class GqlSearchAfterPageRequestInput {
    public final r_2 searchAfter;
    public final int size;

    public GqlSearchAfterPageRequestInput(r_2 optionalInput, int i) {
        l_2.f(optionalInput, "searchAfter");
        this.searchAfter = optionalInput;
        this.size = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GqlSearchAfterPageRequestInput)) {
            return false;
        }
        GqlSearchAfterPageRequestInput gqlSearchAfterPageRequestInput = (GqlSearchAfterPageRequestInput) obj;
        // searchAfter is compared through l_2.a, and size by plain int equality.
        return l_2.a(this.searchAfter, gqlSearchAfterPageRequestInput.searchAfter) && this.size == gqlSearchAfterPageRequestInput.size;
    }

    public final int hashCode() {
        // The hash is searchAfter*31 + size; e.g. a searchAfter hash of 1 and size 25 gives 56.
        return (this.searchAfter.hashCode() * 31) + this.size;
    }

    public final String toString() {
        return "GqlSearchAfterPageRequestInput(searchAfter=" + this.searchAfter + ", size=" + this.size + ")";
    }
}
