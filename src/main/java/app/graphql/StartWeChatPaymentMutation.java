/*
 * Describes the GraphQL mutation startWeChatPayment, which sends one
 * ParkingStartWechatPaymentInput and reads back a set of payment parameters. c writes the input
 * variable, and b supplies the response adapter built from ParkingAdapter5. d and e return a fixed
 * identifier string and the document text. The reply nests Data → Parking → StartWeChatPayment,
 * whose nine fields match the selection in e one for one. Each level compares and hashes through
 * the value it wraps, so hashing a Data needs parking and its payload to be non-null.
 */
package app.graphql;

import app.gql.input.ParkingStartWechatPaymentInput;
import app.graphql.adapter.ReceiptInputAdapter;
import app.graphql.adapter2.ParkingAdapter5;
import formatting.DateToStringHelper;
import hashing.HashUtils;
import java.io.IOException;

public final class StartWeChatPaymentMutation implements i4.n_2<StartWeChatPaymentMutation.Data> {
    /**
     * This is the sole variable, read by equals, hashCode, toString and c; hashCode calls
     * input.hashCode() directly.
     */
    public final ParkingStartWechatPaymentInput input;

    public StartWeChatPaymentMutation(ParkingStartWechatPaymentInput parkingStartWechatPaymentInput) {
        this.input = parkingStartWechatPaymentInput;
    }

    @Override
    public final String a() {
        // The operation name matches the name after the mutation keyword in e's document.
        return "StartWeChatPaymentMutation";
    }

    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(ParkingAdapter5.INSTANCE, false);
    }

    @Override
    public final void c(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        jsonWriter.E0("input");
        // The input is serialized through the adapter from ReceiptInputAdapter, under the name
        // input, to match $input in e.
        i4.c_2.b(ReceiptInputAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, this.input);
    }

    @Override
    public final String d() {
        // A fixed 64-character hexadecimal constant, returned unchanged on every call.
        return "ac6d1c8e7271e7654c5f64300eadc585ed0e8d5bf8ecff9730426fdc0a83a30a";
    }

    @Override
    public final String e() {
        return "mutation StartWeChatPaymentMutation($input: GqlParkingStartWechatPaymentInput!) { parking { startWeChatPayment(input: $input) { appId nonceStr orderId partnerId pkg prepayId result sign timestamp } } }";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartWeChatPaymentMutation)) {
            return false;
        }
        return sf.l_2.a(this.input, ((StartWeChatPaymentMutation) obj).input);
    }

    public final int hashCode() {
        return this.input.hashCode();
    }

    public final String toString() {
        return "StartWeChatPaymentMutation(input=" + this.input + ")";
    }

    public static final class Data implements i4.n_2.a_2 {
        public final Parking parking;

        public Data(Parking parking) {
            this.parking = parking;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            return sf.l_2.a(this.parking, ((Data) obj).parking);
        }

        public final int hashCode() {
            // It skips the Parking level and hashes the payload directly, which gives the same
            // value as parking.hashCode().
            return this.parking.startWeChatPayment.hashCode();
        }

        public final String toString() {
            return "Data(parking=" + this.parking + ")";
        }
    }

    public static final class Parking {
        public final StartWeChatPayment startWeChatPayment;

        public Parking(StartWeChatPayment startWeChatPayment) {
            this.startWeChatPayment = startWeChatPayment;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Parking)) {
                return false;
            }
            return sf.l_2.a(this.startWeChatPayment, ((Parking) obj).startWeChatPayment);
        }

        public final int hashCode() {
            // Parking adds no hashing step of its own and returns its payload's hash unchanged.
            return this.startWeChatPayment.hashCode();
        }

        public final String toString() {
            return "Parking(startWeChatPayment=" + this.startWeChatPayment + ")";
        }
    }

    public static final class StartWeChatPayment {
        public final String appId;
        public final String nonceStr;
        public final String orderId;
        public final String partnerId;
        public final String pkg;
        public final String prepayId;
        public final String result;
        public final String sign;
        /**
         * The only non-String field: a primitive long, compared with == and folded as
         * Long.hashCode would fold it.
         */
        public final long timestamp;

        /**
         * The parameter order matches both the field declarations and the selection order in e.
         */
        public StartWeChatPayment(String appId, String nonceStr, String orderId, String partnerId, String pkg, String prepayId, String result, String sign, long timestamp) {
            this.appId = appId;
            this.nonceStr = nonceStr;
            this.orderId = orderId;
            this.partnerId = partnerId;
            this.pkg = pkg;
            this.prepayId = prepayId;
            this.result = result;
            this.sign = sign;
            this.timestamp = timestamp;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StartWeChatPayment)) {
                return false;
            }
            StartWeChatPayment startWeChatPayment = (StartWeChatPayment) obj;
            // The eight String fields go through sf.l_2.a and timestamp through ==, in declaration
            // order. A difference in any single field makes two payloads unequal.
            return sf.l_2.a(this.appId, startWeChatPayment.appId) && sf.l_2.a(this.nonceStr, startWeChatPayment.nonceStr) && sf.l_2.a(this.orderId, startWeChatPayment.orderId) && sf.l_2.a(this.partnerId, startWeChatPayment.partnerId) && sf.l_2.a(this.pkg, startWeChatPayment.pkg) && sf.l_2.a(this.prepayId, startWeChatPayment.prepayId) && sf.l_2.a(this.result, startWeChatPayment.result) && sf.l_2.a(this.sign, startWeChatPayment.sign) && this.timestamp == startWeChatPayment.timestamp;
        }

        public final int hashCode() {
            // The hash is seeded with appId.hashCode() times 31, with no null check on appId.
            // nonceStr, orderId, partnerId, pkg, prepayId, result and sign are then fed in turn to
            // HashUtils.combine, each call receiving the running value and 31.
            int combine = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(this.appId.hashCode() * 31, this.nonceStr, 31), this.orderId, 31), this.partnerId, 31), this.pkg, 31), this.prepayId, 31), this.result, 31), this.sign, 31);
            long timestamp = this.timestamp;
            // timestamp is folded by xoring its high and low 32 bits and added without a further
            // multiply. For example, timestamp 5 contributes 5.
            return ((int) (timestamp ^ (timestamp >>> 32))) + combine;
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder("StartWeChatPayment(appId=");
            builder.append(this.appId);
            builder.append(", nonceStr=");
            builder.append(this.nonceStr);
            builder.append(", orderId=");
            builder.append(this.orderId);
            builder.append(", partnerId=");
            builder.append(this.partnerId);
            builder.append(", pkg=");
            builder.append(this.pkg);
            builder.append(", prepayId=");
            builder.append(this.prepayId);
            builder.append(", result=");
            builder.append(this.result);
            builder.append(", sign=");
            builder.append(this.sign);
            builder.append(", timestamp=");
            // The builder, timestamp and closing parenthesis go to
            // DateToStringHelper.appendLongAndBuild for the final text.
            return DateToStringHelper.appendLongAndBuild(this.timestamp, ")", builder);
        }
    }
}
