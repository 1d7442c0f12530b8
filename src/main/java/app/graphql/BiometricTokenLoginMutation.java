/*
 * Wraps a GraphQL login mutation, authentication.memberLoginV2, and the nested classes that carry
 * the three token strings it returns. The input object is the only state: c() writes it under the
 * key input through LoginInputAdapter2, while a(), d() and e() return the fixed name, id and
 * document text. b() pairs the operation with AuthenticationAdapter7 for the reply, whose shape is
 * Data → Authentication → MemberLoginV2. Each class compares and hashes by its field values.
 */
package app.graphql;

import app.gql.input.MemberLoginV2Input;
import app.graphql.adapter.LoginInputAdapter2;
import app.graphql.adapter2.AuthenticationAdapter7;
import app.util.HashUtils;
import app.util.StringUtils;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricTokenLoginMutation implements i4.n_2<BiometricTokenLoginMutation.Data> {
    public final MemberLoginV2Input input;

    public BiometricTokenLoginMutation(MemberLoginV2Input memberLoginV2Input) {
        this.input = memberLoginV2Input;
    }

    // Operation name
    public final String a() {
        // Matches the mutation name written inside e(), not the Java class name.
        return "BiometricTokenLogin";
    }

    // Adapter for the response data
    public final i4.p_2 b() {
        return i4.c_2.b(AuthenticationAdapter7.INSTANCE, false);
    }

    // Writes the operation variables
    public final void c(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // This key must match the $input variable declared in e(), which the document marks
        // non-null.
        jsonWriter.E0("input");
        i4.c_2.b(LoginInputAdapter2.INSTANCE, false).a(jsonWriter, customScalarAdapters, this.input);
    }

    // Operation id (hash of the document)
    public final String d() {
        return "2819b30cf554986805b926dc89bc42489d1945472383958639d73e7d89fb4978";
    }

    // Operation document
    public final String e() {
        // The selection order accessToken, refreshToken, ksAccessToken is also the parameter order
        // of the MemberLoginV2 constructor.
        return "mutation BiometricTokenLogin($input: GqlMemberLoginV2Input!) { authentication { memberLoginV2(input: $input) { accessToken refreshToken ksAccessToken } } }";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiometricTokenLoginMutation)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.input, (Object) ((BiometricTokenLoginMutation) obj).input);
    }

    public final int hashCode() {
        return this.input.hashCode();
    }

    public final String toString() {
        return "BiometricTokenLoginMutation(input=" + this.input + ")";
    }

    public static final class Data implements i4.n_2.a_2 {
        public final Authentication authentication;

        public Data(Authentication authentication2) {
            this.authentication = authentication2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.authentication, (Object) ((Data) obj).authentication);
        }

        public final int hashCode() {
            // Goes straight to the inner memberLoginV2, which gives the same value as
            // Authentication.hashCode(); a null authentication throws NullPointerException.
            return this.authentication.memberLoginV2.hashCode();
        }

        public final String toString() {
            return "Data(authentication=" + this.authentication + ")";
        }
    }

    public static final class Authentication {
        public final MemberLoginV2 memberLoginV2;

        public Authentication(MemberLoginV2 memberLoginV22) {
            this.memberLoginV2 = memberLoginV22;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Authentication)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.memberLoginV2, (Object) ((Authentication) obj).memberLoginV2);
        }

        public final int hashCode() {
            return this.memberLoginV2.hashCode();
        }

        public final String toString() {
            return "Authentication(memberLoginV2=" + this.memberLoginV2 + ")";
        }
    }

    public static final class MemberLoginV2 {
        public final String accessToken;
        public final String ksAccessToken;
        public final String refreshToken;

        /**
         * Parameters are positional: str becomes accessToken, str2 refreshToken and str3
         * ksAccessToken, following the order in e() rather than the field declaration order above,
         * so swapping two arguments still compiles but mislabels the tokens.
         */
        public MemberLoginV2(String str, String str2, String str3) {
            this.accessToken = str;
            this.refreshToken = str2;
            this.ksAccessToken = str3;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MemberLoginV2)) {
                return false;
            }
            MemberLoginV2 memberLoginV2 = (MemberLoginV2) obj;
            // All three strings must match for equality; Intrinsics.areEqual counts two nulls as
            // equal.
            if (!Intrinsics.areEqual((Object) this.accessToken, (Object) memberLoginV2.accessToken) || !Intrinsics.areEqual((Object) this.refreshToken, (Object) memberLoginV2.refreshToken) || !Intrinsics.areEqual((Object) this.ksAccessToken, (Object) memberLoginV2.ksAccessToken)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // hashCode() is called directly on accessToken and ksAccessToken, so a null in either
            // throws NullPointerException; refreshToken is passed to HashUtils.combine together
            // with the accessToken term.
            return this.ksAccessToken.hashCode() + HashUtils.combine(this.accessToken.hashCode() * 31, this.refreshToken, 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("MemberLoginV2(accessToken=");
            sb.append(this.accessToken);
            sb.append(", refreshToken=");
            sb.append(this.refreshToken);
            sb.append(", ksAccessToken=");
            return StringUtils.finish(sb, this.ksAccessToken, ")");
        }
    }
}
