/*
 * Describes a GraphQL mutation that submits a JDPaymentTransactionPaymentV1Input and reads back
 * whether the transaction can be retried, its order id and an optional Mpgs block holding acsUrl,
 * cReq and html. The class implements i4.n_2, not i4.s_2 like the query classes here, and its Data
 * implements i4.n_2.a_2. It still offers the same members: a() for the name, e() for the document,
 * d() for a fixed identifier, c() to write the input through DeviceInfoInputAdapter, and b() for
 * an adapter built from JdPaymentAdapter2. The response classes Data, JdPayment,
 * TransactionPaymentV1 and Mpgs follow the selection set level by level.
 */
package app.graphql;

import java.io.IOException;

import app.gql.input.JDPaymentTransactionPaymentV1Input;
import app.graphql.adapter.DeviceInfoInputAdapter;
import app.graphql.adapter2.JdPaymentAdapter2;
import D5.HashUtils;
import i4.Adapters;
import i4.CustomScalarAdapters;
import l4.JsonWriter;
import K.StringUtils;
import sf.Intrinsics;

public final class PaymentGatewayTransactionMPGSMutation implements i4.n_2<PaymentGatewayTransactionMPGSMutation.Data> {
    /**
     * The only variable; c() writes it, and equals and hashCode both use the whole object.
     */
    public final JDPaymentTransactionPaymentV1Input input;

    public static final class Data implements i4.n_2.a_2 {
        public final JdPayment jdPayment;

        public Data(JdPayment jdPayment) {
            this.jdPayment = jdPayment;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            if (Intrinsics.a(this.jdPayment, data.jdPayment)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            // Gives the same value as jdPayment.hashCode(), because JdPayment hashes its
            // transactionPaymentV1.
            return this.jdPayment.transactionPaymentV1.hashCode();
        }

        public final String toString() {
            return "Data(jdPayment=" + this.jdPayment + ")";
        }
    }

    public static final class JdPayment {
        public final TransactionPaymentV1 transactionPaymentV1;

        public JdPayment(TransactionPaymentV1 transactionPaymentV1) {
            this.transactionPaymentV1 = transactionPaymentV1;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof JdPayment)) {
                return false;
            }
            JdPayment jdPayment = (JdPayment) obj;
            if (Intrinsics.a(this.transactionPaymentV1, jdPayment.transactionPaymentV1)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            return this.transactionPaymentV1.hashCode();
        }

        public final String toString() {
            return "JdPayment(transactionPaymentV1=" + this.transactionPaymentV1 + ")";
        }
    }

    public static final class Mpgs {
        /**
         * Each of the three Mpgs strings may be null; hashCode counts a null field as 0.
         */
        public final String acsUrl;
        public final String cReq;
        public final String html;

        public Mpgs(String acsUrl, String cReq, String html) {
            this.acsUrl = acsUrl;
            this.cReq = cReq;
            this.html = html;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Mpgs)) {
                return false;
            }
            Mpgs mpgs = (Mpgs) obj;
            if (Intrinsics.a(this.acsUrl, mpgs.acsUrl) && Intrinsics.a(this.cReq, mpgs.cReq) && Intrinsics.a(this.html, mpgs.html)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            String acsUrl = this.acsUrl;
            int i = 0;
            // Computes ((hash(acsUrl)) * 31 + hash(cReq)) * 31 + hash(html), with null counted as
            // 0; when all three are null the result is 0.
            int hashCode = (acsUrl == null ? 0 : this.acsUrl.hashCode()) * 31;
            String cReq = this.cReq;
            int hashCode2 = (hashCode + (cReq == null ? 0 : this.cReq.hashCode())) * 31;
            String html = this.html;
            if (html != null) {
                i = this.html.hashCode();
            }
            return hashCode2 + i;
        }

        public final String toString() {
            return StringUtils.g(new StringBuilder("Mpgs(acsUrl=").append(this.acsUrl).append(", cReq=").append(this.cReq).append(", html="), this.html, ")");
        }
    }

    public static final class TransactionPaymentV1 {
        public final boolean canRetry;
        public final String orderId;
        /**
         * May be null, for example when the response carries no mpgs block; hashCode adds 0 in
         * that case.
         */
        public final Mpgs mpgs;

        public TransactionPaymentV1(boolean canRetry, String orderId, Mpgs mpgs) {
            this.canRetry = canRetry;
            this.orderId = orderId;
            this.mpgs = mpgs;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TransactionPaymentV1)) {
                return false;
            }
            TransactionPaymentV1 transactionPaymentV1 = (TransactionPaymentV1) obj;
            if (this.canRetry != transactionPaymentV1.canRetry || !Intrinsics.a(this.orderId, transactionPaymentV1.orderId) || !Intrinsics.a(this.mpgs, transactionPaymentV1.mpgs)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            int i;
            // 1231 and 1237 are the values Boolean.hashCode returns for true and false; with
            // canRetry true the seed is 1231 * 31 = 38161 before orderId is mixed in.
            int hash = HashUtils.c((this.canRetry ? 1231 : 1237) * 31, this.orderId, 31);
            Mpgs mpgs = this.mpgs;
            if (mpgs == null) {
                i = 0;
            } else {
                i = mpgs.hashCode();
            }
            return hash + i;
        }

        public final String toString() {
            return "TransactionPaymentV1(canRetry=" + this.canRetry + ", orderId=" + this.orderId + ", mpgs=" + this.mpgs + ")";
        }
    }

    public PaymentGatewayTransactionMPGSMutation(JDPaymentTransactionPaymentV1Input input) {
        this.input = input;
    }

    @Override
    public final String a() {
        return "PaymentGatewayTransactionMPGSMutation";
    }

    @Override
    public final i4.p_2 b() {
        return Adapters.b(JdPaymentAdapter2.INSTANCE, false);
    }

    @Override
    public final void c(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        writer.E0("input");
        // The key must match $input in e(); the input object goes through the adapter built from
        // DeviceInfoInputAdapter.
        Adapters.b(DeviceInfoInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, this.input);
    }

    @Override
    public final String d() {
        // A literal hex string, not computed from e(), so it stays the same if the mutation text
        // changes.
        return "83ebc3191b98d9c154abfd27a648589aece60290c83fdce985c7813c6700c558";
    }

    @Override
    public final String e() {
        // Sent as a mutation, not a query; the mpgs selection supplies the three Mpgs fields, and
        // the whole block may come back absent.
        return "mutation PaymentGatewayTransactionMPGSMutation($input: GqlJDPaymentTransactionPaymentV1Input!) { jdPayment { transactionPaymentV1(input: $input) { canRetry orderId mpgs { acsUrl cReq html } } } }";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentGatewayTransactionMPGSMutation)) {
            return false;
        }
        PaymentGatewayTransactionMPGSMutation paymentGatewayTransactionMPGSMutation = (PaymentGatewayTransactionMPGSMutation) obj;
        if (Intrinsics.a(this.input, paymentGatewayTransactionMPGSMutation.input)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the input's own hashCode, unlike the query classes here, which hash one field of
        // their input.
        return this.input.hashCode();
    }

    public final String toString() {
        return "PaymentGatewayTransactionMPGSMutation(input=" + this.input + ")";
    }
}
