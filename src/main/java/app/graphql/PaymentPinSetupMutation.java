/*
 * Defines a GraphQL mutation that submits a payment PIN input object and reads back whether the
 * upsert succeeded. The constructor stores the input object, and c() writes it as the single
 * "input" variable through PinInputAdapter. The adapter from b() builds the result as
 * PaymentPinSetupData, then Authentication, then UpsertPaymentPin, whose boolean successful is the
 * only value returned. The mutation's equality and hash depend only on the input object.
 */
package app.graphql;

import java.io.IOException;

import app.graphql.adapter.PinInputAdapter;
import app.graphql.adapter2.AuthenticationAdapter3;
import app.gql.input.GqlMemberUpsertPaymentPinInput;
import app.builder.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentPinSetupMutation implements i4.n_2<PaymentPinSetupMutation.PaymentPinSetupData> {
    /**
     * The mutation's equals, hashCode and toString all delegate to this object.
     */
    public final GqlMemberUpsertPaymentPinInput input;

    /**
     * The constructor makes no null check on the input, unlike UpdateFavouriteMallMutation, which
     * checks its list.
     */
    public PaymentPinSetupMutation(GqlMemberUpsertPaymentPinInput input) {
        this.input = input;
    }

    // Operation name
    @Override
    public final String a() {
        return "PaymentPinSetupMutation";
    }

    // Response adapter
    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(AuthenticationAdapter3.INSTANCE, false);
    }

    // Writes the operation variables
    @Override
    public final void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The name written here must match the $input variable declared in the document from e().
        writer.E0("input");
        // The input is written through PinInputAdapter, wrapped with the same c_2.b call and false
        // flag that b() uses for the response adapter.
        i4.c_2.b(PinInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, this.input);
    }

    // Operation id
    @Override
    public final String d() {
        return "f504882618b9e51eb6b85a8527fee5fbbcb9308ed767eeb76d4befab20c467b1";
    }

    // Operation document
    @Override
    public final String e() {
        // The mutation selects only successful, so a failed upsert shows up as false in
        // UpsertPaymentPin and not as any other field.
        return "mutation PaymentPinSetupMutation($input: GqlMemberUpsertPaymentPinInput!) { authentication { upsertPaymentPin(input: $input) { successful } } }";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentPinSetupMutation)) {
            return false;
        }
        return Intrinsics.areEqual(this.input, ((PaymentPinSetupMutation) obj).input);
    }

    public final int hashCode() {
        return this.input.hashCode();
    }

    public final String toString() {
        return "PaymentPinSetupMutation(input=" + this.input + ")";
    }

    public static final class PaymentPinSetupData implements i4.n_2.a_2 {
        public final Authentication authentication;

        public PaymentPinSetupData(Authentication authentication) {
            this.authentication = authentication;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentPinSetupData)) {
                return false;
            }
            return Intrinsics.areEqual(this.authentication, ((PaymentPinSetupData) obj).authentication);
        }

        public final int hashCode() {
            // Reaches through to upsertPaymentPin's hash. This equals authentication.hashCode(),
            // because Authentication.hashCode returns the same value, so it matches equals.
            return this.authentication.upsertPaymentPin.hashCode();
        }

        public final String toString() {
            return "Data(authentication=" + this.authentication + ")";
        }
    }

    public static final class Authentication {
        public final UpsertPaymentPin upsertPaymentPin;

        public Authentication(UpsertPaymentPin upsertPaymentPin) {
            this.upsertPaymentPin = upsertPaymentPin;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Authentication)) {
                return false;
            }
            return Intrinsics.areEqual(this.upsertPaymentPin, ((Authentication) obj).upsertPaymentPin);
        }

        public final int hashCode() {
            return this.upsertPaymentPin.hashCode();
        }

        public final String toString() {
            return "Authentication(upsertPaymentPin=" + this.upsertPaymentPin + ")";
        }
    }

    public static final class UpsertPaymentPin {
        /**
         * Sole result of the mutation, read from upsertPaymentPin.successful.
         */
        public final boolean successful;

        public UpsertPaymentPin(boolean successful) {
            this.successful = successful;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpsertPaymentPin)) {
                return false;
            }
            return this.successful == ((UpsertPaymentPin) obj).successful;
        }

        public final int hashCode() {
            // Uses Boolean.hashCode's values: 1231 for true and 1237 for false.
            return this.successful ? 1231 : 1237;
        }

        public final String toString() {
            return StringBuilderHelper.appendValue(new StringBuilder("UpsertPaymentPin(successful="), this.successful, ")");
        }
    }
}
