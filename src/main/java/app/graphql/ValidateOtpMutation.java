/*
 * Defines a GraphQL mutation that submits an OTP validation input and reads back a request id and
 * a status flag. c() writes the input object as the single "input" variable through
 * RequestTokenInputAdapter. The adapter from b() builds the result as ValidateOtpData, then Otp,
 * then ValidatedOtp, which holds requestId and status. The mutation's equality and hash depend
 * only on the input.
 */
package app.graphql;

import java.io.IOException;

import app.gql.input.GqlOtpValidationInput;
import app.graphql.adapter.RequestTokenInputAdapter;
import app.graphql.adapter2.OtpAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ValidateOtpMutation implements i4.n_2<ValidateOtpMutation.ValidateOtpData> {
    public final GqlOtpValidationInput input;

    public ValidateOtpMutation(GqlOtpValidationInput input) {
        this.input = input;
    }

    // Operation name
    @Override
    public final String a() {
        // Matches the operation name declared in the document from e().
        return "ValidateOtp";
    }

    // Response adapter
    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(OtpAdapter.INSTANCE, false);
    }

    // Writes the operation variables
    @Override
    public final void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        writer.E0("input");
        // The name written before the adapter call must match the $input variable in the document.
        i4.c_2.b(RequestTokenInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, this.input);
    }

    // Operation id
    @Override
    public final String d() {
        return "ed2b3771c0d65b0fbd132f8c1afa28de44a139fbb36f0d760cd10a34ab5486c0";
    }

    // Operation document
    @Override
    public final String e() {
        // Only requestId and status are selected, and these become the two fields of ValidatedOtp.
        return "mutation ValidateOtp($input: GqlOtpValidationInput!) { otp { validateOtp(input: $input) { requestId status } } }";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidateOtpMutation)) {
            return false;
        }
        return Intrinsics.areEqual(this.input, ((ValidateOtpMutation) obj).input);
    }

    public final int hashCode() {
        return this.input.hashCode();
    }

    public final String toString() {
        return "ValidateOtpMutation(input=" + this.input + ")";
    }

    public static final class ValidateOtpData implements i4.n_2.a_2 {
        public final Otp otp;

        public ValidateOtpData(Otp otp) {
            this.otp = otp;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ValidateOtpData)) {
                return false;
            }
            return Intrinsics.areEqual(this.otp, ((ValidateOtpData) obj).otp);
        }

        public final int hashCode() {
            // Reaches through to validateOtp's hash, which equals otp.hashCode() because
            // Otp.hashCode returns the same value.
            return this.otp.validateOtp.hashCode();
        }

        public final String toString() {
            return "Data(otp=" + this.otp + ")";
        }
    }

    public static final class Otp {
        /**
         * Named after the validateOtp field in the document, while its type is ValidatedOtp.
         */
        public final ValidatedOtp validateOtp;

        public Otp(ValidatedOtp validateOtp) {
            this.validateOtp = validateOtp;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Otp)) {
                return false;
            }
            return Intrinsics.areEqual(this.validateOtp, ((Otp) obj).validateOtp);
        }

        public final int hashCode() {
            return this.validateOtp.hashCode();
        }

        public final String toString() {
            return "Otp(validateOtp=" + this.validateOtp + ")";
        }
    }

    public static final class ValidatedOtp {
        public final String requestId;
        public final boolean status;

        public ValidatedOtp(String requestId, boolean status) {
            this.requestId = requestId;
            this.status = status;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ValidatedOtp)) {
                return false;
            }
            ValidatedOtp validatedOtp = (ValidatedOtp) obj;
            // Both the request id and the status must match. The request id is compared with
            // areEqual, which treats two nulls as equal.
            if (Intrinsics.areEqual(this.requestId, validatedOtp.requestId) && this.status == validatedOtp.status) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            // For example, requestId "a" (String hash 97) with status true gives 97 * 31 + 1231 =
            // 4238.
            return (this.requestId.hashCode() * 31) + (this.status ? 1231 : 1237);
        }

        public final String toString() {
            // The text is labelled ValidateOtp, after the document field, not after the class
            // name.
            return "ValidateOtp(requestId=" + this.requestId + ", status=" + this.status + ")";
        }
    }
}
