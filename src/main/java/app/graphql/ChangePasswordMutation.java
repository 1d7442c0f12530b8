/*
 * Describes one GraphQL mutation that sends a single change-password input and reads back a
 * registration object holding one boolean result. The outer class holds the input and answers the
 * calls of the interface it implements: operation name, response adapter, variable writer, a fixed
 * hash string and the document text. ChangePasswordData wraps Registration, following the nesting
 * registration { ksChangePassword } in the document. Both nested types are value holders compared
 * and hashed by their single field.
 */
package app.graphql;

import app.gql.input.KsChangePasswordInput;
import app.graphql.adapter.ChangePasswordInputAdapter;
import app.graphql.adapter2.RegistrationAdapter5;
import helpers.StringBuilderHelper;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordMutation implements i4.n_2<ChangePasswordMutation.ChangePasswordData> {
    /**
     * The only state of the mutation: it is the value written under the variable name input, and
     * it alone decides equals, hashCode and toString.
     */
    public final KsChangePasswordInput input;

    public ChangePasswordMutation(KsChangePasswordInput ksChangePasswordInput) {
        this.input = ksChangePasswordInput;
    }

    // Operation name
    @Override
    public final String a() {
        return "ChangePassword";
    }

    // Adapter for the response data
    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(RegistrationAdapter5.INSTANCE, false);
    }

    // Writes the operation variables
    @Override
    public final void c(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters) throws IOException {
        // The key is written before the value, so the value passed to the adapter on the next line
        // lands under input, matching $input in the document returned by e().
        jsonWriter.E0("input");
        i4.c_2.b(ChangePasswordInputAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, this.input);
    }

    // Persisted query hash
    @Override
    public final String d() {
        // Returned as a literal; nothing here derives it from the document in e(), so editing e()
        // leaves this value unchanged.
        return "abdf2a3bec15527c365540ed3f07da63c3a96ea5329dbbd0b41e257833a45259";
    }

    // Mutation document
    @Override
    public final String e() {
        return "mutation ChangePassword($input: GqlKsChangePasswordInput!) { registration { ksChangePassword(input: $input) } }";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangePasswordMutation)) {
            return false;
        }
        ChangePasswordMutation changePasswordMutation = (ChangePasswordMutation) obj;
        // Intrinsics.areEqual accepts null on either side, so two mutations built with null inputs
        // compare equal.
        if (!Intrinsics.areEqual(this.input, changePasswordMutation.input)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Calls hashCode on input directly, so hashing needs a non-null input even though equals
        // accepts null.
        return this.input.hashCode();
    }

    public final String toString() {
        return "ChangePasswordMutation(input=" + this.input + ")";
    }

    public static final class ChangePasswordData implements i4.n_2.a_2 {
        public final Registration registration;

        public ChangePasswordData(Registration registration2) {
            this.registration = registration2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChangePasswordData)) {
                return false;
            }
            ChangePasswordData changePasswordData = (ChangePasswordData) obj;
            if (!Intrinsics.areEqual(this.registration, changePasswordData.registration)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.registration.hashCode();
        }

        public final String toString() {
            return "Data(registration=" + this.registration + ")";
        }
    }

    public static final class Registration {
        /**
         * The single boolean returned by ksChangePassword in the document.
         */
        public final boolean ksChangePassword;

        public Registration(boolean z) {
            this.ksChangePassword = z;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Registration)) {
                return false;
            }
            Registration registration = (Registration) obj;
            if (this.ksChangePassword != registration.ksChangePassword) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // These are the constants Boolean.hashCode uses: true hashes to 1231 and false to
            // 1237.
            return this.ksChangePassword ? 1231 : 1237;
        }

        public final String toString() {
            return StringBuilderHelper.appendLast(new StringBuilder("Registration(ksChangePassword="), this.ksChangePassword, ")");
        }
    }
}
