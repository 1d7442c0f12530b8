/*
 * Wraps a single token string as an immutable value. Equality, hashing and text form come from
 * that field, and the constructor stores it without calling l_2.f.
 */
package app.gql.input;

import sf.l_2;

public final class GqlRegisterMemberPushTokenInput {
    public final String token;

    public GqlRegisterMemberPushTokenInput(String token) {
        this.token = token;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null or differently typed other fails instanceof, so the result is false without
        // reading token.
        return (other instanceof GqlRegisterMemberPushTokenInput) && l_2.a(this.token, ((GqlRegisterMemberPushTokenInput) other).token);
    }

    @Override
    public int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public String toString() {
        return "GqlRegisterMemberPushTokenInput(token=" + this.token + ")";
    }
}
