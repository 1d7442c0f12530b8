/*
 * Describes one GraphQL mutation that requests a redemption QR code for a reward, taking one
 * MyRewardRedemptionQrcodeInput as its variable. The outer class gives the client the operation
 * name, the mutation text and a fixed id string. It also gives serializeVariables, which writes
 * that input under the name input, and responseAdapter, which returns MyRewardDataAdapter2 wrapped
 * by Adapters.nullable to read the reply. The reply is kept as MyRewardData, which holds MyReward,
 * which holds a QrCode with an optional expiry and the code text, following the myReward then
 * redemptionQrcode nesting of the mutation text.
 */
package app.graphql;

import java.io.IOException;

import app.gql.input.MyRewardRedemptionQrcodeInput;
import app.graphql.adapter.CouponRedemptionIdInputAdapter;
import app.graphql.adapter2.MyRewardDataAdapter2;
import app.graphql.api.GraphQlApi.Adapter2;
import app.graphql.api.GraphQlApi.Adapters;
import app.graphql.api.GraphQlApi.ApiResult;
import app.graphql.api.GraphQlApi.CustomScalarAdapters;
import app.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class MyRewardRedemptionQRCodeMutation implements ApiResult<MyRewardRedemptionQRCodeMutation.MyRewardData> {
    /**
     * This is the only variable. equals compares the whole input, while hashCode uses only its
     * couponRedemptionTransactionId.
     */
    public final MyRewardRedemptionQrcodeInput input;

    public MyRewardRedemptionQRCodeMutation(MyRewardRedemptionQrcodeInput input) {
        this.input = input;
    }

    @Override
    public final String operationName() {
        return "MyRewardRedemptionQRCodeMutation";
    }

    @Override
    public final Adapter2 responseAdapter() {
        return Adapters.nullable(MyRewardDataAdapter2.INSTANCE, false);
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Only customScalarAdapters is null-checked. The name is written first, then the input
        // object goes through CouponRedemptionIdInputAdapter, wrapped by Adapters.nullable.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        writer.name("input");
        Adapters.nullable(CouponRedemptionIdInputAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, input);
    }

    @Override
    public final String operationId() {
        return "c89c254a7b8d212443e8485d1aa3f519e91780d75943e7c0296d0ddca7c002a0";
    }

    @Override
    public final String document() {
        // The $input variable is declared non-null. The two selected fields map onto QrCode's
        // expiredTime and qrcode.
        return "mutation MyRewardRedemptionQRCodeMutation($input: GqlMyRewardRedemptionQrcodeInput!) { myReward { redemptionQrcode(input: $input) { expiredTime qrcode } } }";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MyRewardRedemptionQRCodeMutation)) {
            return false;
        } else {
            MyRewardRedemptionQRCodeMutation other = (MyRewardRedemptionQRCodeMutation)obj;
            if (!Intrinsics.areEqual(this.input, other.input)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashes one field of the input rather than the whole input. Two mutations whose inputs
        // share a couponRedemptionTransactionId therefore get the same hash even if other input
        // fields differ, while equals still tells them apart.
        return this.input.couponRedemptionTransactionId.hashCode();
    }

    @Override
    public final String toString() {
        return "MyRewardRedemptionQRCodeMutation(input=" + this.input + ")";
    }

    /**
     * Holds the redemptionQrcode reply: an optional expiry as a boxed Long and the QR code text.
     */
    public static final class QrCode {
        /**
         * Boxed so that a missing expiry can be null; equals and hashCode both allow for that.
         */
        public final Long expiredTime;
        public final String qrcode;

        public QrCode(Long expiredTime, String qrcode) {
            this.expiredTime = expiredTime;
            this.qrcode = qrcode;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof MyRewardRedemptionQRCodeMutation.QrCode)) {
                return false;
            } else {
                MyRewardRedemptionQRCodeMutation.QrCode other = (MyRewardRedemptionQRCodeMutation.QrCode)obj;
                if (!Intrinsics.areEqual(this.expiredTime, other.expiredTime)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.qrcode, other.qrcode)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            // A null expiry counts as 0, leaving just qrcode's hash. An expiredTime of 5 hashes to
            // 5, because Long folds its high and low 32 bits, giving 5*31 = 155 plus qrcode's
            // hash.
            Long expiredTime = this.expiredTime;
            int result = 0;
            if (expiredTime != null) {
                result = expiredTime.hashCode();
            }

            result *= 31;
            return this.qrcode.hashCode() + result;
        }

        @Override
        public final String toString() {
            // The text is labelled RedemptionQrcode, after the mutation's field name rather than
            // this class.
            return "RedemptionQrcode(expiredTime=" + this.expiredTime + ", qrcode=" + this.qrcode + ")";
        }
    }

    public static final class MyReward {
        public final MyRewardRedemptionQRCodeMutation.QrCode redemptionQrcode;

        public MyReward(QrCode redemptionQrcode) {
            this.redemptionQrcode = redemptionQrcode;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof MyRewardRedemptionQRCodeMutation.MyReward)) {
                return false;
            } else {
                MyRewardRedemptionQRCodeMutation.MyReward other = (MyRewardRedemptionQRCodeMutation.MyReward)obj;
                if (!Intrinsics.areEqual(this.redemptionQrcode, other.redemptionQrcode)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            return this.redemptionQrcode.hashCode();
        }

        @Override
        public final String toString() {
            return "MyReward(redemptionQrcode=" + this.redemptionQrcode + ")";
        }
    }

    /**
     * Root of the parsed reply, typed as ApiResultValue to fit the ApiResult type argument of the
     * outer class.
     */
    public static final class MyRewardData implements ApiResult.ApiResultValue {
        public final MyRewardRedemptionQRCodeMutation.MyReward myReward;

        public MyRewardData(MyReward myReward) {
            this.myReward = myReward;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof MyRewardRedemptionQRCodeMutation.MyRewardData)) {
                return false;
            } else {
                MyRewardRedemptionQRCodeMutation.MyRewardData other = (MyRewardRedemptionQRCodeMutation.MyRewardData)obj;
                if (!Intrinsics.areEqual(this.myReward, other.myReward)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            // Reaches two levels down to redemptionQrcode's hash. That is the same number
            // myReward.hashCode() gives, so it agrees with equals.
            return this.myReward.redemptionQrcode.hashCode();
        }

        @Override
        public final String toString() {
            return "Data(myReward=" + this.myReward + ")";
        }
    }
}
