/*
 * Immutable forgot-password request holding an AuthChannel and a token string; only the token is
 * passed to l_2.f during construction.
 */
package app.gql.input;

import K.u_2;

import sf.l_2;

public final class GqlSendForgotPasswordLinkInput {
    public final AuthChannel channel;
    public final String token;

    public GqlSendForgotPasswordLinkInput(AuthChannel authChannel, String str) {
        l_2.f(str, "token");
        this.channel = authChannel;
        this.token = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GqlSendForgotPasswordLinkInput)) {
            return false;
        }
        GqlSendForgotPasswordLinkInput gqlSendForgotPasswordLinkInput = (GqlSendForgotPasswordLinkInput) obj;
        // channel is matched by reference with ==, and token through l_2.a.
        return this.channel == gqlSendForgotPasswordLinkInput.channel && l_2.a(this.token, gqlSendForgotPasswordLinkInput.token);
    }

    public final int hashCode() {
        // The hash is channel*31 + token; a null channel makes this call throw, because the
        // constructor does not check channel.
        return this.token.hashCode() + (this.channel.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GqlSendForgotPasswordLinkInput(channel=");
        sb.append(this.channel);
        sb.append(", token=");
        return u_2.g(sb, this.token, ")");
    }
}
