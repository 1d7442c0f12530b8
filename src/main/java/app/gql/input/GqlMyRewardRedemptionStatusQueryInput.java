/*
 * Immutable holder of one token string, checked with l_2.f at construction, with equality and
 * hashing taken from that string.
 */
package app.gql.input;

import K.u_2;

import sf.l_2;

public final class GqlMyRewardRedemptionStatusQueryInput {
    public final String token;

    public GqlMyRewardRedemptionStatusQueryInput(String str) {
        l_2.f(str, "token");
        this.token = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GqlMyRewardRedemptionStatusQueryInput)) {
            return false;
        }
        return l_2.a(this.token, ((GqlMyRewardRedemptionStatusQueryInput) obj).token);
    }

    public final int hashCode() {
        // Equal tokens give equal hashes, because String.hashCode depends only on the characters.
        return this.token.hashCode();
    }

    public final String toString() {
        return u_2.g(new StringBuilder("GqlMyRewardRedemptionStatusQueryInput(token="), this.token, ")");
    }
}
