/*
 * Holds the PasswordLogin GraphQL mutation. The constructor takes a MemberLoginV2Input, c() writes
 * it as the $input variable through LoginInputAdapter2, and b() supplies AuthenticationAdapter6
 * for the response. The response nests as Data, Authentication and MemberLoginV2, matching
 * authentication.memberLoginV2 in the mutation text, and ends in three token strings. Equality and
 * hashing of the mutation follow its input.
 */
package app.graphql;

import java.io.IOException;

import app.gql.input.MemberLoginV2Input;
import app.graphql.adapter.LoginInputAdapter2;
import app.graphql.adapter2.AuthenticationAdapter6;

public final class PasswordLoginMutation implements i4.n_2<PasswordLoginMutation.Data> {
    public final MemberLoginV2Input input;

    public PasswordLoginMutation(MemberLoginV2Input input) {
        this.input = input;
    }

    @Override
    public final String a() {
        return "PasswordLogin";
    }

    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(AuthenticationAdapter6.INSTANCE, false);
    }

    @Override
    public final void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        writer.E0("input");
        i4.c_2.b(LoginInputAdapter2.INSTANCE, false).a(writer, customScalarAdapters, this.input);
    }

    @Override
    public final String d() {
        return "9e6baf68f960ff48d95461d6f6d669b7dfdfbcd42b1953a7a37572a63333790c";
    }

    @Override
    public final String e() {
        return "mutation PasswordLogin($input: GqlMemberLoginV2Input!) { authentication { memberLoginV2(input: $input) { accessToken refreshToken ksAccessToken } } }";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PasswordLoginMutation)) return false;
        PasswordLoginMutation other = (PasswordLoginMutation) o;
        if (!sf.l_2.a(this.input, other.input)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the whole input, consistent with equals comparing the whole input; a null input
        // throws NullPointerException.
        return this.input.hashCode();
    }

    public final String toString() {
        return "PasswordLoginMutation(input=" + this.input + ")";
    }

    public static final class Authentication {
        public final MemberLoginV2 memberLoginV2;

        public Authentication(MemberLoginV2 memberLoginV2) {
            this.memberLoginV2 = memberLoginV2;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Authentication)) return false;
            Authentication other = (Authentication) o;
            if (!sf.l_2.a(this.memberLoginV2, other.memberLoginV2)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return this.memberLoginV2.hashCode();
        }

        public final String toString() {
            return "Authentication(memberLoginV2=" + this.memberLoginV2 + ")";
        }
    }

    public static final class Data implements i4.n_2.a_2 {
        public final Authentication authentication;

        public Data(Authentication authentication) {
            this.authentication = authentication;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Data)) return false;
            Data other = (Data) o;
            if (!sf.l_2.a(this.authentication, other.authentication)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Skips the Authentication wrapper and hashes memberLoginV2 directly, the same value
            // Authentication.hashCode returns.
            return this.authentication.memberLoginV2.hashCode();
        }

        public final String toString() {
            return "Data(authentication=" + this.authentication + ")";
        }
    }

    /**
     * The three tokens returned by memberLoginV2, in the order the mutation selects them.
     */
    public static final class MemberLoginV2 {
        public final String accessToken;
        public final String refreshToken;
        public final String ksAccessToken;

        public MemberLoginV2(String accessToken, String refreshToken, String ksAccessToken) {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.ksAccessToken = ksAccessToken;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MemberLoginV2)) return false;
            MemberLoginV2 other = (MemberLoginV2) o;
            if (!sf.l_2.a(this.accessToken, other.accessToken)) return false;
            if (!sf.l_2.a(this.refreshToken, other.refreshToken)) return false;
            if (!sf.l_2.a(this.ksAccessToken, other.ksAccessToken)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines accessToken, refreshToken and ksAccessToken in that order. accessToken and
            // ksAccessToken are dereferenced directly, so either one being null throws
            // NullPointerException.
            return this.ksAccessToken.hashCode() + D5.x0_2.c(this.accessToken.hashCode() * 31, this.refreshToken, 31);
        }

        public final String toString() {
            StringBuilder sb2 = new StringBuilder("MemberLoginV2(accessToken=");
            sb2.append(this.accessToken);
            sb2.append(", refreshToken=");
            sb2.append(this.refreshToken);
            sb2.append(", ksAccessToken=");
            return K.u_2.g(sb2, this.ksAccessToken, ")");
        }
    }
}
