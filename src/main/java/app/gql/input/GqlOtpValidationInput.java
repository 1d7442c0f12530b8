/*
 * Immutable OTP validation input of a requestId and a token. Both go through l_2.f before they are
 * assigned, and both are used in equality, hashing and toString.
 */
package app.gql.input;

import K.u_2;

import sf.l_2;

public final class GqlOtpValidationInput {
    public final String requestId;
    public final String token;

    public GqlOtpValidationInput(String str, String str2) {
        l_2.f(str, "requestId");
        l_2.f(str2, "token");
        this.requestId = str;
        this.token = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GqlOtpValidationInput)) {
            return false;
        }
        GqlOtpValidationInput gqlOtpValidationInput = (GqlOtpValidationInput) obj;
        return l_2.a(this.requestId, gqlOtpValidationInput.requestId) && l_2.a(this.token, gqlOtpValidationInput.token);
    }

    public final int hashCode() {
        // The hash is requestId*31 + token, so the order of the two strings matters to the result.
        return this.token.hashCode() + (this.requestId.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GqlOtpValidationInput(requestId=");
        sb.append(this.requestId);
        sb.append(", token=");
        return u_2.g(sb, this.token, ")");
    }
}
