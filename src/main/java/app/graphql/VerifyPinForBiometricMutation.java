/*
 * Describes one GraphQL mutation that sends a PIN input to payment.verifyPin and reads back
 * remainingAttempts and status. Nested classes Data, Payment and VerifyPin follow that response.
 * The VerifyPinInput passed to the constructor is the only state. c writes it under the key input
 * using ActionOrPinInputAdapter.PIN, and e declares it as $input of type GqlVerifyPinInput!. a
 * returns the operation name, d a fixed hex string and b an object built from PaymentAdapter5.
 */
package app.graphql;

import java.io.IOException;

import app.gql.input.VerifyPinInput;
import app.gql.input.VerifyPinStatus;
import app.graphql.adapter.ActionOrPinInputAdapter;
import app.graphql.adapter2.PaymentAdapter5;

public final class VerifyPinForBiometricMutation implements i4.n_2<VerifyPinForBiometricMutation.Data> {
    /**
     * Compared whole in equals, but only its pin field feeds hashCode; both variables and pin must
     * be non-null for hashing.
     */
    public final VerifyPinInput variables;

    public VerifyPinForBiometricMutation(VerifyPinInput variables) {
        this.variables = variables;
    }

    @Override
    public String a() {
        return "VerifyPinForBiometricMutation";
    }

    @Override
    public i4.p_2 b() {
        return i4.c_2.b(PaymentAdapter5.INSTANCE, false);
    }

    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // Must match $input in the text from e(), which refers to the variable by this name.
        writer.E0("input");
        // Uses the PIN constant of ActionOrPinInputAdapter rather than an INSTANCE field; the
        // result is wrapped by i4.c_2.b with false.
        i4.c_2.b(ActionOrPinInputAdapter.PIN, false).a(writer, customScalarAdapters, variables);
    }

    @Override
    public String d() {
        return "74e65b98a2a9b8db6066ba5dac018f52405588b51558512a1555b1c52bc92837";
    }

    @Override
    public String e() {
        // The operation name says biometric, but the field called is payment.verifyPin, and the
        // GraphQL type GqlVerifyPinInput differs in name from the Java type VerifyPinInput.
        return "mutation VerifyPinForBiometricMutation($input: GqlVerifyPinInput!) { payment { verifyPin(input: $input) { remainingAttempts status } } }";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyPinForBiometricMutation)) return false;
        if (!sf.l_2.a(variables, ((VerifyPinForBiometricMutation) obj).variables)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only variables.pin is hashed, so inputs with the same pin share a hash code even if
        // other fields differ; equals still compares the whole input.
        return variables.pin.hashCode();
    }

    public String toString() {
        return "VerifyPinForBiometricMutation(input=" + variables + ")";
    }

    public static final class Data implements i4.n_2.a_2 {
        public final Payment payment;

        public Data(Payment payment) {
            this.payment = payment;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) return false;
            if (!sf.l_2.a(payment, ((Data) obj).payment)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Yields the same value as payment.hashCode(), because Payment.hashCode returns
            // verifyPin.hashCode().
            return payment.verifyPin.hashCode();
        }

        public String toString() {
            return "Data(payment=" + payment + ")";
        }
    }

    public static final class Payment {
        public final VerifyPin verifyPin;

        public Payment(VerifyPin verifyPin) {
            this.verifyPin = verifyPin;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Payment)) return false;
            if (!sf.l_2.a(verifyPin, ((Payment) obj).verifyPin)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return verifyPin.hashCode();
        }

        public String toString() {
            return "Payment(verifyPin=" + verifyPin + ")";
        }
    }

    /**
     * remainingAttempts is a primitive int and so has no null case; status is a VerifyPinStatus
     * compared by reference.
     */
    public static final class VerifyPin {
        public final int remainingAttempts;
        public final VerifyPinStatus status;

        public VerifyPin(int remainingAttempts, VerifyPinStatus status) {
            this.remainingAttempts = remainingAttempts;
            this.status = status;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VerifyPin)) return false;
            if (remainingAttempts != ((VerifyPin) obj).remainingAttempts) {
                return false;
            }
            if (status != ((VerifyPin) obj).status) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Worked example: remainingAttempts 3 contributes 3*31 = 93, and the hash of status is
            // added to that. status must be non-null, since hashCode is called on it directly.
            return status.hashCode() + (remainingAttempts * 31);
        }

        public String toString() {
            return "VerifyPin(remainingAttempts=" + remainingAttempts + ", status=" + status + ")";
        }
    }

}
