/*
 * Describes one GraphQL mutation that submits a member registration input and reads back three
 * tokens. The operation carries a single variable, input, which c() writes through
 * RegistrationInputAdapter. e() holds the document text, a() its operation name and b() the
 * adapter for the response data. The response tree Data, Registration, RegisterV4 follows the
 * selection set one level per class, each a holder of final fields with field-based equals,
 * hashCode and toString.
 */
package app.graphql;

import app.graphql.adapter.RegistrationInputAdapter;
import app.graphql.adapter2.RegistrationAdapter2;
import app.gql.input.MemberRegistrationV4Input;

import java.io.IOException;

public final class RegistrationMutation implements i4.n_2<RegistrationMutation.Data> {
    /**
     * Sole variable, sent as the non-null GqlMemberRegistrationV4Input!. hashCode dereferences it
     * directly, so it must not be null.
     */
    public final MemberRegistrationV4Input input;

    public RegistrationMutation(MemberRegistrationV4Input input) {
        this.input = input;
    }

    @Override
    public final String a() {
        // Must match the operation name that follows the mutation keyword in e().
        return "Registration";
    }

    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(RegistrationAdapter2.INSTANCE, false);
    }

    @Override
    public final void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // The name written here must match $input in the document text.
        writer.E0("input");
        i4.c_2.b(RegistrationInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, this.input);
    }

    @Override
    public final String d() {
        // Constant identifier string returned next to the document text. Nothing in this class
        // computes it.
        return "3386cb3ee2927ad9b717f4d4deb780eb97e5ca2d91fcd397f6899f4fde0f6e63";
    }

    @Override
    public final String e() {
        // Selects accessToken, refreshToken and ksAccessToken under registration.registerV4.
        // RegisterV4 holds exactly these three fields, so adding one here also means changing that
        // class and the adapter returned by b().
        return "mutation Registration($input: GqlMemberRegistrationV4Input!) { registration { registerV4(input: $input) { accessToken refreshToken ksAccessToken } } }";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegistrationMutation)) {
            return false;
        }
        RegistrationMutation that = (RegistrationMutation) other;
        if (!sf.l_2.a(this.input, that.input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "RegistrationMutation(input=" + this.input + ")";
    }

    public static final class Data implements i4.n_2.a_2 {
        public final Registration registration;

        public Data(Registration registration) {
            this.registration = registration;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RegistrationMutation.Data)) {
                return false;
            }
            RegistrationMutation.Data that = (RegistrationMutation.Data) other;
            if (!sf.l_2.a(this.registration, that.registration)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hashes registration.registerV4 directly. That equals Registration.hashCode, so it
            // stays consistent with equals; registration and registerV4 must both be non-null.
            return this.registration.registerV4.hashCode();
        }

        @Override
        public final String toString() {
            return "Data(registration=" + this.registration + ")";
        }
    }

    /**
     * The three token strings returned by registerV4, kept in the order the document selects them.
     */
    public static final class RegisterV4 {
        public final String accessToken;
        public final String refreshToken;
        public final String ksAccessToken;

        /**
         * Three String parameters in a fixed order. Swapping accessToken and refreshToken compiles
         * without error, so callers must keep this order.
         */
        public RegisterV4(String accessToken, String refreshToken, String ksAccessToken) {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.ksAccessToken = ksAccessToken;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RegisterV4)) {
                return false;
            }
            RegisterV4 that = (RegisterV4) other;
            String otherAccessToken = that.accessToken;
            if (!sf.l_2.a(this.accessToken, otherAccessToken)) {
                return false;
            }
            if (!sf.l_2.a(this.refreshToken, that.refreshToken)) {
                return false;
            }
            if (!sf.l_2.a(this.ksAccessToken, that.ksAccessToken)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Chains the token hashes with multiplier 31: accessToken's hash times 31 is folded
            // with refreshToken, then ksAccessToken's hash is added last. accessToken and
            // ksAccessToken are dereferenced directly and must be non-null.
            int hash = D5.x0_2.c(this.accessToken.hashCode() * 31, this.refreshToken, 31);
            return this.ksAccessToken.hashCode() + hash;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("RegisterV4(accessToken=");
            sb.append(this.accessToken);
            sb.append(", refreshToken=");
            sb.append(this.refreshToken);
            sb.append(", ksAccessToken=");
            return K.u_2.g(sb, this.ksAccessToken, ")");
        }
    }

    /**
     * Middle level of the response tree, holding the registerV4 result under the document's
     * registration field.
     */
    public static final class Registration {
        public final RegisterV4 registerV4;

        public Registration(RegisterV4 registerV4) {
            this.registerV4 = registerV4;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Registration)) {
                return false;
            }
            Registration that = (Registration) other;
            if (!sf.l_2.a(this.registerV4, that.registerV4)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // registerV4 must be non-null, since its hashCode is called without a null branch.
            return this.registerV4.hashCode();
        }

        @Override
        public final String toString() {
            return "Registration(registerV4=" + this.registerV4 + ")";
        }
    }
}
