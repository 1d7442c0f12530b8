/*
 * Models a GraphQL mutation that starts a payment transaction for an order with the payment method
 * fixed to WECHAT, together with the typed reply. The instance holds only orderId and an optional
 * device string. serializeVariables writes orderId, the literal WECHAT as method, and then device,
 * in the order the document declares them. adapter() wraps WeChatMutationDataAdapter to read the
 * reply into WeChatMutationData, which nests WeChatJdPayment, WeChatTransactionPaymentV1 and a
 * WeChatPayParams that may be null. Equality covers orderId and device only.
 */
package app.graphql;

import java.io.IOException;

import app.gql.input.MpgsPaymentType;
import app.graphql.response.WeChatMutationDataAdapter;
import app.graphql.api.WrappedAdapter;
import app.graphql.api.Adapters;
import app.graphql.api.ApiResult;
import app.graphql.api.CustomScalarAdapters;
import app.graphql.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentWeChatMutation implements ApiResult<PaymentWeChatMutation.WeChatMutationData> {
    /**
     * Required order id. equals and hashCode call methods on it directly, so it must be non-null.
     */
    public final String orderId;

    /**
     * May be null: it is written through nullableStringAdapter and hashed as 0 when null.
     */
    public final String device;

    public PaymentWeChatMutation(String orderId, String device) {
        // Touches the payment method enum; the value itself is unused.
        MpgsPaymentType unusedMethod = MpgsPaymentType.MPGS_AMEX;
        this.orderId = orderId;
        this.device = device;
    }

    @Override
    public String operationName() {
        // This differs from the class name and equals the operation name declared in document().
        return "PaymentGatewayTransactionWeChatMutation";
    }

    @Override
    public WrappedAdapter adapter() {
        return Adapters.wrap(WeChatMutationDataAdapter.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        // The null check comes first, so nothing is written when customScalarAdapters is null.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        writer.name("orderId");
        // Written with the non-null string adapter, matching $orderId: String! in the document.
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, this.orderId);
        writer.name("method");
        // Touches the payment method enum; the value itself is unused.
        MpgsPaymentType unusedMethod = MpgsPaymentType.MPGS_AMEX;
        // The method variable is written as the raw string WECHAT, not through an adapter, so
        // every instance sends the same value whatever its fields hold.
        writer.value("WECHAT");
        writer.name("device");
        // nullableStringAdapter accepts a null device, which matches the nullable $device: String
        // declaration.
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, this.device);
    }

    @Override
    public String id() {
        return "ddefcf6be661e9c884e230a4fbb7bb84624a90bf1015b993d9c58f3027ad58a9";
    }

    @Override
    public String document() {
        // The three variables are packed into one inline input object. jdPayment,
        // transactionPaymentV1 and wechat map to WeChatJdPayment, WeChatTransactionPaymentV1 and
        // WeChatPayParams.
        return "mutation PaymentGatewayTransactionWeChatMutation($orderId: String!, $method: GqlPaymentGatewayPaymentMethod!, $device: String) { jdPayment { transactionPaymentV1(input: { orderId: $orderId method: $method device: $device } ) { orderId canRetry wechat { appid noncestr partnerid pkg prepayid sign timestamp } } } }";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaymentWeChatMutation)) {
            return false;
        }
        PaymentWeChatMutation that = (PaymentWeChatMutation) o;
        // Two mutations for the same order with the same device are equal. orderId is compared
        // with its own equals, while device uses null-tolerant areEqual.
        if (!this.orderId.equals(that.orderId)) {
            return false;
        }
        // Touches the payment method enum; the value itself is unused.
        MpgsPaymentType unusedMethod = MpgsPaymentType.MPGS_AMEX;
        if (!Intrinsics.areEqual(this.device, that.device)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.orderId.hashCode();
        // The WECHAT constant's hash is the same for every instance. It shifts every hash equally
        // and never separates two requests. The result is ((orderId.hashCode() * 31 + W) * 31 +
        // device.hashCode(), or 0 when device is null).
        result = 31 * result + MpgsPaymentType.WECHAT.hashCode();
        // A null device contributes 0, consistent with areEqual treating two null devices as
        // equal.
        result = 31 * result + (this.device == null ? 0 : this.device.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label uses the operation name. device prints as the text null when absent, because
        // StringBuilder.append writes that for a null String.
        sb.append("PaymentGatewayTransactionWeChatMutation(");
        sb.append("orderId=");
        sb.append(this.orderId);
        sb.append(", ");
        sb.append("method=");
        sb.append(MpgsPaymentType.WECHAT);
        sb.append(", ");
        sb.append("device=");
        sb.append(this.device);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Root of the reply. It wraps jdPayment only, and hashCode needs it non-null.
     */
    public static final class WeChatMutationData implements ApiResult.ApiResultValue {
        public final WeChatJdPayment jdPayment;

        public WeChatMutationData(WeChatJdPayment jdPayment) {
            this.jdPayment = jdPayment;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WeChatMutationData)) {
                return false;
            }
            WeChatMutationData that = (WeChatMutationData) o;
            if (!Intrinsics.areEqual(this.jdPayment, that.jdPayment)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.jdPayment.hashCode();
            return result;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Data(");
            sb.append("jdPayment=");
            sb.append(this.jdPayment);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Level holding transactionPaymentV1; it compares with areEqual and hashes by delegating to
     * that child.
     */
    public static final class WeChatJdPayment {
        public final WeChatTransactionPaymentV1 transactionPaymentV1;

        public WeChatJdPayment(WeChatTransactionPaymentV1 transactionPaymentV1) {
            this.transactionPaymentV1 = transactionPaymentV1;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WeChatJdPayment)) {
                return false;
            }
            WeChatJdPayment that = (WeChatJdPayment) o;
            if (!Intrinsics.areEqual(this.transactionPaymentV1, that.transactionPaymentV1)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.transactionPaymentV1.hashCode();
            return result;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("JdPayment(");
            sb.append("transactionPaymentV1=");
            sb.append(this.transactionPaymentV1);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Outcome of the transaction call: the returned orderId, a canRetry flag and the wechat
     * parameters. The parameters may be null, since hashCode handles that case.
     */
    public static final class WeChatTransactionPaymentV1 {
        public final String orderId;

        public final boolean canRetry;

        public final WeChatPayParams wechat;

        public WeChatTransactionPaymentV1(String orderId, boolean canRetry, WeChatPayParams wechat) {
            this.orderId = orderId;
            this.canRetry = canRetry;
            this.wechat = wechat;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WeChatTransactionPaymentV1)) {
                return false;
            }
            WeChatTransactionPaymentV1 that = (WeChatTransactionPaymentV1) o;
            if (!Intrinsics.areEqual(this.orderId, that.orderId)) {
                return false;
            }
            if (this.canRetry != that.canRetry) {
                return false;
            }
            if (!Intrinsics.areEqual(this.wechat, that.wechat)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // orderId is dereferenced here, so a reply with a null orderId can be compared but not
            // hashed.
            int result = this.orderId.hashCode();
            // 1231 and 1237 are the Boolean.hashCode values for true and false.
            result = 31 * result + (this.canRetry ? 1231 : 1237);
            // A null wechat block contributes 0, matching areEqual treating two nulls as equal.
            result = 31 * result + (this.wechat == null ? 0 : this.wechat.hashCode());
            return result;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("TransactionPaymentV1(");
            sb.append("orderId=");
            sb.append(this.orderId);
            sb.append(", ");
            sb.append("canRetry=");
            sb.append(this.canRetry);
            sb.append(", ");
            sb.append("wechat=");
            sb.append(this.wechat);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The seven WeChat fields from the reply. Equality compares all seven null-tolerantly, but
     * hashCode calls hashCode on each of the six strings, so all of them must be non-null before
     * an instance is hashed.
     */
    public static final class WeChatPayParams {
        public final String appid;

        public final String noncestr;

        public final String partnerid;

        public final String pkg;

        public final String prepayid;

        public final String sign;

        public final long timestamp;

        public WeChatPayParams(String appid, String noncestr, String partnerid, String pkg, String prepayid,
                String sign, long timestamp) {
            this.appid = appid;
            this.noncestr = noncestr;
            this.partnerid = partnerid;
            this.pkg = pkg;
            this.prepayid = prepayid;
            this.sign = sign;
            this.timestamp = timestamp;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WeChatPayParams)) {
                return false;
            }
            WeChatPayParams that = (WeChatPayParams) o;
            if (!Intrinsics.areEqual(this.appid, that.appid)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.noncestr, that.noncestr)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.partnerid, that.partnerid)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pkg, that.pkg)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.prepayid, that.prepayid)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sign, that.sign)) {
                return false;
            }
            if (this.timestamp != that.timestamp) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.appid.hashCode();
            result = 31 * result + this.noncestr.hashCode();
            result = 31 * result + this.partnerid.hashCode();
            result = 31 * result + this.pkg.hashCode();
            result = 31 * result + this.prepayid.hashCode();
            result = 31 * result + this.sign.hashCode();
            // The long is folded to an int as Long.hashCode does. For example, a timestamp of 1
            // contributes 1, since its high 32 bits are zero.
            result = 31 * result + (int) (this.timestamp ^ (this.timestamp >>> 32));
            return result;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // The label is Wechat, matching the wechat field of the query text.
            sb.append("Wechat(");
            sb.append("appid=");
            sb.append(this.appid);
            sb.append(", ");
            sb.append("noncestr=");
            sb.append(this.noncestr);
            sb.append(", ");
            sb.append("partnerid=");
            sb.append(this.partnerid);
            sb.append(", ");
            sb.append("pkg=");
            sb.append(this.pkg);
            sb.append(", ");
            sb.append("prepayid=");
            sb.append(this.prepayid);
            sb.append(", ");
            sb.append("sign=");
            sb.append(this.sign);
            sb.append(", ");
            sb.append("timestamp=");
            sb.append(this.timestamp);
            sb.append(")");
            return sb.toString();
        }
    }
}
