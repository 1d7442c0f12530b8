/*
 * Describes one GraphQL mutation, deleteAccountV2 under registration, and holds its single
 * MemberDeleteAccountV2Input variable. It exposes the operation name through a, the response
 * adapter built from RegistrationAdapter through b, and a fixed identifier string and the document
 * text through d and e. The variable writer c names the input and serializes it. Data and
 * Registration mirror the selection registration { deleteAccountV2 }, so the reply comes down to
 * one boolean. Every level compares and hashes only the one value it wraps.
 */
package app.graphql;

import app.gql.input.MemberDeleteAccountV2Input;
import app.graphql.adapter.PasswordResetInputAdapter;
import app.graphql.adapter2.RegistrationAdapter;
import helpers.StringBuilderHelper;
import java.io.IOException;

public final class DeleteAccountMutation implements i4.n_2<DeleteAccountMutation.Data> {
    /**
     * This is the only state. equals, hashCode, toString and c all read it, and hashCode calls
     * input.hashCode() directly, so hashing needs a non-null input.
     */
    public final MemberDeleteAccountV2Input input;

    public DeleteAccountMutation(MemberDeleteAccountV2Input memberDeleteAccountV2Input) {
        this.input = memberDeleteAccountV2Input;
    }

    @Override
    public final String a() {
        // The operation name matches the name after the mutation keyword in the document returned
        // by e.
        return "deleteAccount";
    }

    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(RegistrationAdapter.INSTANCE, false);
    }

    @Override
    public final void c(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // The written name must match the $input variable declared in e's document, which is typed
        // non-null with !.
        jsonWriter.E0("input");
        // The input object goes out through the adapter obtained from PasswordResetInputAdapter,
        // right after its name.
        i4.c_2.b(PasswordResetInputAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, this.input);
    }

    @Override
    public final String d() {
        // A fixed 64-character hexadecimal constant, returned unchanged on every call and not
        // computed from the document at run time.
        return "45dd29057dc113146bb8e4afc2496c53fc61294f7e23aae42ae1d514e39f169c";
    }

    @Override
    public final String e() {
        return "mutation deleteAccount($input: GqlMemberDeleteAccountV2Input!) { registration { deleteAccountV2(input: $input) } }";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteAccountMutation)) {
            return false;
        }
        // Equality rests on input alone, so two mutations built from equal inputs are
        // interchangeable as map or set keys.
        return sf.l_2.a(this.input, ((DeleteAccountMutation) obj).input);
    }

    public final int hashCode() {
        return this.input.hashCode();
    }

    public final String toString() {
        return "DeleteAccountMutation(input=" + this.input + ")";
    }

    public static final class Data implements i4.n_2.a_2 {
        public final Registration registration;

        public Data(Registration registration) {
            this.registration = registration;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            return sf.l_2.a(this.registration, ((Data) obj).registration);
        }

        public final int hashCode() {
            // Data hashes exactly as its Registration does, so registration must be non-null for
            // hashing.
            return this.registration.hashCode();
        }

        public final String toString() {
            return "Data(registration=" + this.registration + ")";
        }
    }

    public static final class Registration {
        public final boolean deleteAccountV2;

        public Registration(boolean deleteAccountV2) {
            this.deleteAccountV2 = deleteAccountV2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Registration)) {
                return false;
            }
            return this.deleteAccountV2 == ((Registration) obj).deleteAccountV2;
        }

        public final int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so this
            // matches Boolean.valueOf(deleteAccountV2).hashCode().
            return this.deleteAccountV2 ? 1231 : 1237;
        }

        public final String toString() {
            return StringBuilderHelper.append(new StringBuilder("Registration(deleteAccountV2="), this.deleteAccountV2, ")");
        }
    }
}
