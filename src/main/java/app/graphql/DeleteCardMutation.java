/*
 * Describes one GraphQL mutation that deletes a payment mean, identified by the input it is built
 * with. a(), d() and e() return fixed strings: the operation name DeleteCard, an identifier string
 * and the document text. c() writes the held input under the key "input", which is the variable
 * name the document declares as $input. b() pairs the mutation with PaymentAdapter2. The nested
 * DeleteCardData and DeleteCardPayment follow the response shape payment.deletePaymentMean as
 * plain value classes with field-by-field equality.
 */
package app.graphql;

import java.io.IOException;

import app.gql.input.PaymentMeanDeleteInput;
import app.graphql.adapter.MeanIdInputAdapter;
import app.graphql.adapter2.PaymentAdapter2;

/**
 * GraphQL mutation - delete card
 */
public final class DeleteCardMutation implements i4.n_2<DeleteCardMutation.DeleteCardData> {
    /**
     * Sent as the $input variable, which the document declares non-null
     * (GqlPaymentMeanDeleteInput!). hashCode reads its meanId directly.
     */
    public final PaymentMeanDeleteInput input;

    public DeleteCardMutation(PaymentMeanDeleteInput paymentMeanDeleteInput) {
        this.input = paymentMeanDeleteInput;
    }

    @Override
    public String a() {
        return "DeleteCard";
    }

    @Override
    public i4.p_2 b() {
        return i4.c_2.b(PaymentAdapter2.INSTANCE, false);
    }

    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // This key must equal the variable name in e(). The value written next is the input,
        // serialized through MeanIdInputAdapter.
        writer.E0("input");
        i4.c_2.b(MeanIdInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, this.input);
    }

    @Override
    public String d() {
        return "50904778857a181fe93423d5ff040ea14dc31b43913016a96a236f4972da10d3";
    }

    @Override
    public String e() {
        // Must stay in step with a() for the operation name and with the key written in c() for
        // the variable.
        return "mutation DeleteCard($input: GqlPaymentMeanDeleteInput!) { payment { deletePaymentMean(input: $input) } }";
    }

    public static final class DeleteCardPayment {
        /**
         * Result of the deletePaymentMean field, read from the payment object of the response.
         */
        public final boolean deletePaymentMean;

        public DeleteCardPayment(boolean deletePaymentMean) {
            this.deletePaymentMean = deletePaymentMean;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeleteCardPayment)) {
                return false;
            }
            return this.deletePaymentMean == ((DeleteCardPayment) obj).deletePaymentMean;
        }

        public int hashCode() {
            // Same values Boolean.hashCode gives: 1231 for true and 1237 for false.
            return this.deletePaymentMean ? 1231 : 1237;
        }

        public String toString() {
            return "Payment(deletePaymentMean=" + this.deletePaymentMean + ")";
        }
    }

    public static final class DeleteCardData implements i4.n_2.a_2 {
        public final DeleteCardPayment payment;

        public DeleteCardData(DeleteCardPayment payment) {
            this.payment = payment;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeleteCardData)) {
                return false;
            }
            DeleteCardPayment deleteCardPayment = this.payment;
            DeleteCardPayment otherPayment = ((DeleteCardData) obj).payment;
            return deleteCardPayment == null ? otherPayment == null : deleteCardPayment.equals(otherPayment);
        }

        public int hashCode() {
            return this.payment.hashCode();
        }

        public String toString() {
            // The label reads Data rather than the class name, so logs show the shorter form.
            return "Data(payment=" + this.payment + ")";
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteCardMutation)) {
            return false;
        }
        PaymentMeanDeleteInput paymentMeanDeleteInput = this.input;
        PaymentMeanDeleteInput otherInput = ((DeleteCardMutation) obj).input;
        return paymentMeanDeleteInput == null ? otherInput == null : paymentMeanDeleteInput.equals(otherInput);
    }

    public int hashCode() {
        // Only meanId feeds the hash, so two mutations for the same meanId share a bucket. equals
        // still compares the whole input.
        return this.input.meanId;
    }

    public String toString() {
        return "DeleteCardMutation(input=" + this.input + ")";
    }
}
