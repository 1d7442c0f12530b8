/*
 * Describes one GraphQL mutation that sends a PaymentInitInput to payment.paymentInit and reads
 * back remainingAttempts and status, with nested classes Data, Payment and PaymentInit for that
 * response. The constructor's input is the only state. c writes it under the key input through
 * PinRefInputAdapter, and e's text declares that variable as $input of type GqlPaymentInitInput!.
 * a returns the operation name, d a fixed hex string and b an object built from
 * PaymentDataAdapter.
 */
package app.graphql;

import java.io.IOException;

import app.gql.input.PaymentInitInput;
import app.gql.input.PaymentInitStatus;
import app.graphql.adapter.PinRefInputAdapter;
import app.graphql.adapter2.PaymentDataAdapter;

public final class VerifyPinForPaymentMutation implements i4.n_2<VerifyPinForPaymentMutation.Data> {
    /**
     * Becomes $input, typed non-null GqlPaymentInitInput! in the text. hashCode calls
     * variables.hashCode directly, so this field must be set.
     */
    public final PaymentInitInput variables;

    public VerifyPinForPaymentMutation(PaymentInitInput variables) {
        this.variables = variables;
    }

    @Override
    public String a() {
        return "VerifyPinForPaymentMutation";
    }

    @Override
    public i4.p_2 b() {
        return i4.c_2.b(PaymentDataAdapter.INSTANCE, false);
    }

    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // Spelled to match the $input variable in e(); renaming one without the other breaks the
        // link between them.
        writer.E0("input");
        // The input object is passed whole to PinRefInputAdapter.INSTANCE wrapped by i4.c_2.b with
        // false.
        i4.c_2.b(PinRefInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, variables);
    }

    @Override
    public String d() {
        return "a55436e8daac888fcf1046b5a20a3513ec2fca956b209f7d9998d7f3535f51de";
    }

    @Override
    public String e() {
        // Although the operation is named VerifyPinForPaymentMutation, the field it calls is
        // payment.paymentInit, which returns remainingAttempts and status.
        return "mutation VerifyPinForPaymentMutation($input: GqlPaymentInitInput!) { payment { paymentInit(input: $input) { remainingAttempts status } } }";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyPinForPaymentMutation)) return false;
        if (!sf.l_2.a(variables, ((VerifyPinForPaymentMutation) obj).variables)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the whole input, the same object equals compares, so equal mutations get equal
        // hashes.
        return variables.hashCode();
    }

    public String toString() {
        return "VerifyPinForPaymentMutation(input=" + variables + ")";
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
            // Gives the same value as payment.hashCode(), since Payment.hashCode returns
            // paymentInit.hashCode().
            return payment.paymentInit.hashCode();
        }

        public String toString() {
            return "Data(payment=" + payment + ")";
        }
    }

    public static final class Payment {
        public final PaymentInit paymentInit;

        public Payment(PaymentInit paymentInit) {
            this.paymentInit = paymentInit;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Payment)) return false;
            if (!sf.l_2.a(paymentInit, ((Payment) obj).paymentInit)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return paymentInit.hashCode();
        }

        public String toString() {
            return "Payment(paymentInit=" + paymentInit + ")";
        }
    }

    /**
     * remainingAttempts is a primitive int, so it is never null; status is a PaymentInitStatus
     * compared with != by reference.
     */
    public static final class PaymentInit {
        public final int remainingAttempts;
        public final PaymentInitStatus status;

        public PaymentInit(int remainingAttempts, PaymentInitStatus status) {
            this.remainingAttempts = remainingAttempts;
            this.status = status;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentInit)) return false;
            if (remainingAttempts != ((PaymentInit) obj).remainingAttempts) {
                return false;
            }
            if (status != ((PaymentInit) obj).status) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Worked example: remainingAttempts 2 contributes 2*31 = 62, and status's hash is
            // added. status must be non-null here because its hashCode is called directly.
            return status.hashCode() + (remainingAttempts * 31);
        }

        public String toString() {
            return "PaymentInit(remainingAttempts=" + remainingAttempts + ", status=" + status + ")";
        }
    }

}
