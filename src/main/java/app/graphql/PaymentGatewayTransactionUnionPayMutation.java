/*
 * Describes a GraphQL mutation that submits a payment transaction for one order, with an optional
 * card id, and always sends UNIONPAY as the payment method. The reply is modelled as Data holding
 * JdPayment, which holds TransactionPaymentV1 with canRetry, orderId and an optional UnionPay
 * success flag. c writes oderId, method and cardId in that order, matching the variables declared
 * in e. equals, hashCode and toString treat the method as the fixed UNIONPAY constant, so only
 * oderId and cardId tell instances apart.
 */
package app.graphql;

import java.io.IOException;

import app.graphql.adapter2.JdPaymentAdapter3;

public final class PaymentGatewayTransactionUnionPayMutation implements i4.n_2<PaymentGatewayTransactionUnionPayMutation.Data> {
    /**
     * Optional: the query declares $cardId as nullable String, and equals and hashCode tolerate
     * null here.
     */
    public final String cardId;
    /**
     * Required: the query declares $oderId as String!, and equals and hashCode dereference it, so
     * a null throws.
     */
    public final String oderId;

    /**
     * Carries only the UnionPay success flag from the reply.
     */
    public static final class UnionPay {
        public final boolean success;

        public UnionPay(boolean success) {
            this.success = success;
        }

        public String toString() {
            return E5.g_2.i(new StringBuilder("UnionPay(success="), this.success, ")");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UnionPay)) {
                return false;
            }
            return this.success == ((UnionPay) obj).success;
        }

        @Override
        public int hashCode() {
            return this.success ? 1231 : 1237;
        }
    }

    public static final class TransactionPaymentV1 {
        public final boolean canRetry;
        public final String orderId;
        /**
         * May be null. hashCode maps null to 0 and equals compares it through sf.l_2.a.
         */
        public final UnionPay unionPay;

        public TransactionPaymentV1(boolean canRetry, String orderId, UnionPay unionPay) {
            this.canRetry = canRetry;
            this.orderId = orderId;
            this.unionPay = unionPay;
        }

        public String toString() {
            return "TransactionPaymentV1(canRetry=" + this.canRetry + ", orderId=" + this.orderId + ", unionPay=" + this.unionPay + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TransactionPaymentV1)) {
                return false;
            }
            TransactionPaymentV1 toV1 = (TransactionPaymentV1) obj;
            if (this.canRetry == toV1.canRetry) {
                if (sf.l_2.a(this.orderId, toV1.orderId)) {
                    if (sf.l_2.a(this.unionPay, toV1.unionPay)) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // canRetry adds 1231 or 1237, the Boolean.hashCode values, before orderId is mixed in.
            int hash = D5.x0_2.c((this.canRetry ? 1231 : 1237) * 31, this.orderId, 31);
            UnionPay unionPay = this.unionPay;
            return hash + (unionPay == null ? 0 : unionPay.hashCode());
        }
    }

    public static final class JdPayment {
        public final TransactionPaymentV1 transactionPaymentV1;

        public JdPayment(TransactionPaymentV1 transactionPaymentV1) {
            this.transactionPaymentV1 = transactionPaymentV1;
        }

        public String toString() {
            return "JdPayment(transactionPaymentV1=" + this.transactionPaymentV1 + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality and hashing pass straight through to the single transactionPaymentV1 field.
            return (obj instanceof JdPayment) && sf.l_2.a(this.transactionPaymentV1, ((JdPayment) obj).transactionPaymentV1);
        }

        @Override
        public int hashCode() {
            return this.transactionPaymentV1.hashCode();
        }
    }

    public static final class Data implements i4.n_2.a_2 {
        public final JdPayment jdPayment;

        public Data(JdPayment jdPayment) {
            this.jdPayment = jdPayment;
        }

        public String toString() {
            return "Data(jdPayment=" + this.jdPayment + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Data) && sf.l_2.a(this.jdPayment, ((Data) obj).jdPayment);
        }

        @Override
        public int hashCode() {
            return this.jdPayment.hashCode();
        }
    }

    public PaymentGatewayTransactionUnionPayMutation(String oderId, String cardId) {
        app.gql.input.MpgsPaymentType defaultMethod = app.gql.input.MpgsPaymentType.MPGS_AMEX;
        this.oderId = oderId;
        this.cardId = cardId;
    }

    @Override
    public i4.p_2 b() {
        // Response parsing starts at JdPaymentAdapter3, which builds the Data tree above.
        return i4.c_2.b(JdPaymentAdapter3.INSTANCE, false);
    }

    @Override
    public String e() {
        // $method is a required enum-typed variable. c never reads it from a field and always
        // writes the literal UNIONPAY.
        return "mutation PaymentGatewayTransactionUnionPayMutation($oderId: String!, $method: GqlPaymentGatewayPaymentMethod!, $cardId: String) { jdPayment { transactionPaymentV1(input: { orderId: $oderId method: $method cardId: $cardId } ) { canRetry orderId unionPay { success } } } }";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentGatewayTransactionUnionPayMutation)) {
            return false;
        }
        PaymentGatewayTransactionUnionPayMutation paymentMtnUnionPayMutation = (PaymentGatewayTransactionUnionPayMutation) obj;
        // oderId is compared with equals() on this instance's value, so a null oderId throws.
        if (this.oderId.equals(paymentMtnUnionPayMutation.oderId)) {
            app.gql.input.MpgsPaymentType defaultMethod = app.gql.input.MpgsPaymentType.MPGS_AMEX;
            if (sf.l_2.a(this.cardId, paymentMtnUnionPayMutation.cardId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = this.oderId.hashCode();
        // The method term uses the UNIONPAY constant's hashCode, which is Object identity for
        // enums. The value is stable within one JVM run but can differ between runs.
        return  (this.cardId == null ? 0 : this.cardId.hashCode()) + (((app.gql.input.MpgsPaymentType.UNIONPAY.hashCode() + (hashCode * 31)) * 31)) ;
    }

    @Override
    public String a() {
        return "PaymentGatewayTransactionUnionPayMutation";
    }

    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        writer.E0("oderId");
        // oderId and cardId go through different adapter instances, i4.c_2.a and i4.c_2.g.
        i4.c_2.a.a(writer, customScalarAdapters, this.oderId);
        writer.E0("method");
        app.gql.input.MpgsPaymentType defaultMethod = app.gql.input.MpgsPaymentType.MPGS_AMEX;
        // Written as a raw enum name rather than through an adapter, so this string must match a
        // value of the server's payment method enum.
        writer.a0("UNIONPAY");
        writer.E0("cardId");
        i4.c_2.g.a(writer, customScalarAdapters, this.cardId);
    }

    public String toString() {
        // Prints method as UNIONPAY, in line with what c sends.
        return K.u_2.g(new StringBuilder("PaymentGatewayTransactionUnionPayMutation(oderId=").append(this.oderId)
                .append(", method=").append(app.gql.input.MpgsPaymentType.UNIONPAY).append(", cardId="), this.cardId, ")");
    }

    @Override
    public String d() {
        // Fixed 64-character hex identifier, the same for every instance.
        return "1359a265133b707dc5d84857b6622fcbf9768f9a685a7cb78d366d8b713dfc9b";
    }
}
