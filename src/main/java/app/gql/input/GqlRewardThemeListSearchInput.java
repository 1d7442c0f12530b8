/*
 * Immutable wrapper holding one GqlRewardThemeLimitInput, with equality, hashing and toString
 * passed through to it.
 */
package app.gql.input;

import sf.l_2;

public final class GqlRewardThemeListSearchInput {
    public final GqlRewardThemeLimitInput limit;

    public GqlRewardThemeListSearchInput(GqlRewardThemeLimitInput gqlRewardThemeLimitInput) {
        this.limit = gqlRewardThemeLimitInput;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GqlRewardThemeListSearchInput)) {
            return false;
        }
        return l_2.a(this.limit, ((GqlRewardThemeListSearchInput) obj).limit);
    }

    public final int hashCode() {
        // Gives the same hash as the wrapped limit; e.g. reward 3 and theme 5 give 98 here too. A
        // null limit makes this call throw.
        return this.limit.hashCode();
    }

    public final String toString() {
        return "GqlRewardThemeListSearchInput(limit=" + this.limit + ")";
    }
}
