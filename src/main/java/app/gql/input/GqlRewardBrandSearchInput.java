/*
 * Holds an immutable search input of a cateId and a name, each in an r_2 wrapper. The no-argument
 * constructor fills both fields with r_2.a_2.a and delegates to the two-argument one, so both
 * construction paths run the l_2.f calls.
 */
package app.gql.input;

import i4.r_2;
import sf.l_2;

public final class GqlRewardBrandSearchInput {
    public final r_2<Integer> cateId;
    public final r_2<String> name;

    public GqlRewardBrandSearchInput() {
        // Delegating through this(...) keeps the l_2.f calls and the field assignments in one
        // place.
        this(r_2.a_2.a, r_2.a_2.a);
    }

    public GqlRewardBrandSearchInput(r_2<Integer> cateId, r_2<String> name) {
        l_2.f(cateId, "cateId");
        l_2.f(name, "name");
        this.cateId = cateId;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GqlRewardBrandSearchInput)) {
            return false;
        }
        GqlRewardBrandSearchInput gqlRewardBrandSearchInput = (GqlRewardBrandSearchInput) other;
        return l_2.a(this.cateId, gqlRewardBrandSearchInput.cateId) && l_2.a(this.name, gqlRewardBrandSearchInput.name);
    }

    @Override
    public int hashCode() {
        // This is a two-field 31-based fold over the wrapper hashes, with cateId first.
        return (this.cateId.hashCode() * 31) + this.name.hashCode();
    }

    @Override
    public String toString() {
        return "GqlRewardBrandSearchInput(cateId=" + this.cateId + ", name=" + this.name + ")";
    }
}
