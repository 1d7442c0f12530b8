/*
 * Wraps a single refreshToken string as an immutable value, with equals, hashCode and toString
 * derived from that field alone. The constructor stores the token without calling l_2.f.
 */
package app.gql.input;

import sf.l_2;

public final class GqlRefreshAccessTokenInput {
    public final String refreshToken;

    public GqlRefreshAccessTokenInput(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type test and the field comparison are folded into one expression. A null other
        // fails instanceof and yields false.
        return (other instanceof GqlRefreshAccessTokenInput) && l_2.a(this.refreshToken, ((GqlRefreshAccessTokenInput) other).refreshToken);
    }

    @Override
    public int hashCode() {
        return this.refreshToken.hashCode();
    }

    @Override
    public String toString() {
        return "GqlRefreshAccessTokenInput(refreshToken=" + this.refreshToken + ")";
    }
}
