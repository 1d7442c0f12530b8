/*
 * Describes a GraphQL query that sends a JDPaymentQueryPaymentV1Input and reads back a payment's
 * amount, bonus points, channel, service type, order id and status. The query object supplies its
 * name, document text and a fixed identifier. c() writes the single input variable through
 * OrderIdInputAdapter2, and b() returns an adapter built from JdPaymentAdapter. The response is
 * modelled as Data holding a JdPayment, which holds a QueryPaymentV1. These are value classes
 * whose equality covers every field.
 */
package app.graphql;

import java.io.IOException;

import app.gql.input.JDPaymentQueryPaymentV1Input;
import app.graphql.adapter.OrderIdInputAdapter2;
import app.graphql.adapter2.JdPaymentAdapter;
import D5.HashUtils;
import i4.Adapters;
import i4.CustomScalarAdapters;
import l4.JsonWriter;
import s.EventTypeNames;
import sf.Intrinsics;

public final class PaymentGatewayPaymentQuery implements i4.s_2<PaymentGatewayPaymentQuery.Data> {
    /**
     * The only variable; equals compares the whole object, while hashCode reads only its orderId
     * field.
     */
    public final JDPaymentQueryPaymentV1Input input;

    public PaymentGatewayPaymentQuery(JDPaymentQueryPaymentV1Input input) {
        this.input = input;
    }

    @Override
    public final String a() {
        return "PaymentGatewayPaymentQuery";
    }

    @Override
    public final i4.p_2 b() {
        return Adapters.b(JdPaymentAdapter.INSTANCE, false);
    }

    @Override
    public final void c(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        writer.E0("input");
        // The key must match $input in the document from e().
        Adapters.b(OrderIdInputAdapter2.INSTANCE, false).a(writer, customScalarAdapters, this.input);
    }

    @Override
    public final String d() {
        // A literal hex string, not computed from e(), so it does not follow edits to the document
        // text.
        return "9b340024623665537ffea459c8a59c6fc9c2531ff7d7ac7a420a6dbf27fbec1e";
    }

    @Override
    public final String e() {
        // The selected fields correspond to QueryPaymentV1; amount is stored as a double and
        // bonusPoint and status as ints, so those three can never hold null.
        return "query PaymentGatewayPaymentQuery($input: GqlJDPaymentQueryPaymentV1Input!) { jdPayment { queryPaymentV1(input: $input) { amount bonusPoint channel serviceType orderId status } } }";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentGatewayPaymentQuery)) {
            return false;
        }
        PaymentGatewayPaymentQuery paymentGatewayPaymentQuery = (PaymentGatewayPaymentQuery) obj;
        if (Intrinsics.a(this.input, paymentGatewayPaymentQuery.input)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash comes from input.orderId alone rather than from the input object.
        return this.input.orderId.hashCode();
    }

    public final String toString() {
        return "PaymentGatewayPaymentQuery(input=" + this.input + ")";
    }

    public static final class JdPayment {
        public final QueryPaymentV1 queryPaymentV1;

        public JdPayment(QueryPaymentV1 queryPaymentV1) {
            this.queryPaymentV1 = queryPaymentV1;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof JdPayment)) {
                return false;
            }
            JdPayment jdPayment = (JdPayment) obj;
            if (Intrinsics.a(this.queryPaymentV1, jdPayment.queryPaymentV1)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            return this.queryPaymentV1.hashCode();
        }

        public final String toString() {
            return "JdPayment(queryPaymentV1=" + this.queryPaymentV1 + ")";
        }
    }

    public static final class QueryPaymentV1 {
        public final double amount;
        public final int bonusPoint;
        public final String channel;
        public final String orderId;
        public final String serviceType;
        public final int status;

        /**
         * The parameter order differs from the field declaration order, with serviceType before
         * orderId; both are Strings, so a positional call that swaps them compiles and stores each
         * in the other's field.
         */
        public QueryPaymentV1(double amount, int bonusPoint, String channel, String serviceType, String orderId, int status) {
            this.amount = amount;
            this.bonusPoint = bonusPoint;
            this.channel = channel;
            this.serviceType = serviceType;
            this.orderId = orderId;
            this.status = status;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QueryPaymentV1)) {
                return false;
            }
            QueryPaymentV1 queryPaymentV1 = (QueryPaymentV1) obj;
            // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching the
            // bit-based hash of amount below.
            if (Double.compare(this.amount, queryPaymentV1.amount) == 0 && this.bonusPoint == queryPaymentV1.bonusPoint && Intrinsics.a(this.channel, queryPaymentV1.channel) && Intrinsics.a(this.serviceType, queryPaymentV1.serviceType) && Intrinsics.a(this.orderId, queryPaymentV1.orderId) && this.status == queryPaymentV1.status) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            // Folds the 64-bit pattern into 32 bits by XORing the high and low halves; for amount
            // 1.0 the bits are 0x3FF0000000000000, which folds to 0x3FF00000 ^ 0 = 0x3FF00000.
            long doubleToLongBits = Double.doubleToLongBits(this.amount);
            // The folded amount is multiplied by 31 and bonusPoint is added. That sum times 31 is
            // passed to HashUtils.c, which then takes channel, serviceType and orderId in that
            // order, and status is added last.
            return HashUtils.c(HashUtils.c(HashUtils.c(((((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + this.bonusPoint) * 31, this.channel, 31), this.serviceType, 31), this.orderId, 31) + this.status;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("QueryPaymentV1(amount=");
            sb.append(this.amount);
            sb.append(", bonusPoint=");
            sb.append(this.bonusPoint);
            sb.append(", channel=");
            sb.append(this.channel);
            sb.append(", serviceType=");
            sb.append(this.serviceType);
            sb.append(", orderId=");
            sb.append(this.orderId);
            sb.append(", status=");
            return EventTypeNames.a(sb, this.status, ")");
        }
    }

    public static final class Data implements i4.q_2.a_2 {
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
            // Gives the same value as jdPayment.hashCode(), since JdPayment hashes its
            // queryPaymentV1.
            return this.jdPayment.queryPaymentV1.hashCode();
        }

        public final String toString() {
            return "Data(jdPayment=" + this.jdPayment + ")";
        }
    }
}
