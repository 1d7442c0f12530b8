/*
 * Describes a GraphQL query that reads the redemption status of a reward coupon. It sends one
 * GqlMyRewardRedemptionStatusQueryInput as $input and gets back a coupon id, an optional
 * transaction id and a status enum. serializeVariables writes the input through TokenInputAdapter.
 * adapter() parses the reply through MyRewardAdapter4 into Data, then MyReward, then
 * RedemptionStatus. Each holder compares, hashes and prints by its fields.
 */
package app.graphql;

import app.gql.input.GqlMyRewardRedemptionStatusQueryInput;
import app.gql.input.RedemptionStatusType;
import app.graphql.adapter.TokenInputAdapter;
import app.graphql.adapter2.MyRewardAdapter4;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class MyRewardRedemptionInfoStateQuery implements Query<MyRewardRedemptionInfoStateQuery.Data> {
    public final GqlMyRewardRedemptionStatusQueryInput input;

    public MyRewardRedemptionInfoStateQuery(GqlMyRewardRedemptionStatusQueryInput gqlMyRewardRedemptionStatusQueryInput) {
        this.input = gqlMyRewardRedemptionStatusQueryInput;
    }

    @Override
    public final String name() {
        // Returns the operation name exactly as written in document(), which lacks the class
        // name's Query suffix.
        return "MyRewardRedemptionInfoState";
    }

    @Override
    public final String id() {
        // Returns a fixed operation identifier unchanged; Apollo can send it in place of the query
        // text when persisted queries are used.
        return "d349f31db9503b5901dc27d9d61c02f0ec8d543120b7d5890e66e6f544c7b3e0";
    }

    @Override
    public final Adapter adapter() {
        // The false flag leaves the response object unbuffered, so fields are read in stream
        // order.
        return Adapters.obj(MyRewardAdapter4.INSTANCE, false);
    }

    @Override
    public final void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Throws NullPointerException at once if the scalar adapters are null.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        jsonWriter.name("input");
        // Writes the input as a nested JSON object under "input", matching the $input variable.
        // TokenInputAdapter chooses which of the input's fields are written.
        Adapters.obj(TokenInputAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, this.input);
    }

    @Override
    public final String document() {
        // The selected fields couponId, couponRedemptionTransactionId and status follow the
        // RedemptionStatus constructor order.
        return "query MyRewardRedemptionInfoState($input: GqlMyRewardRedemptionStatusQueryInput!) { myReward { redemptionStatus(input: $input) { couponId couponRedemptionTransactionId status } } }";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MyRewardRedemptionInfoStateQuery) {
            // Delegates to the input object's equals, under which two null inputs are equal.
            return Intrinsics.areEqual(this.input, ((MyRewardRedemptionInfoStateQuery) obj).input);
        }
        return false;
    }

    public final int hashCode() {
        // Hashes only the input's token field, while equals compares whole inputs, so the token
        // must be non-null when hashing.
        return this.input.token.hashCode();
    }

    public final String toString() {
        return "MyRewardRedemptionInfoStateQuery(input=" + this.input + ")";
    }

    public static final class Data implements Query.Data {
        public final MyReward myReward;

        public Data(MyReward myReward) {
            this.myReward = myReward;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual(this.myReward, ((Data) obj).myReward);
        }

        public final int hashCode() {
            // Gives the same value as myReward.hashCode(), because MyReward returns the
            // RedemptionStatus hash, so this matches equals.
            return this.myReward.redemptionStatus.hashCode();
        }

        public final String toString() {
            return "Data(myReward=" + this.myReward + ")";
        }
    }

    public static final class MyReward {
        public final RedemptionStatus redemptionStatus;

        public MyReward(RedemptionStatus redemptionStatus) {
            this.redemptionStatus = redemptionStatus;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyReward)) {
                return false;
            }
            return Intrinsics.areEqual(this.redemptionStatus, ((MyReward) obj).redemptionStatus);
        }

        public final int hashCode() {
            return this.redemptionStatus.hashCode();
        }

        public final String toString() {
            return "MyReward(redemptionStatus=" + this.redemptionStatus + ")";
        }
    }

    /**
     * Status of one coupon redemption as selected in document().
     */
    public static final class RedemptionStatus {
        public final String couponId;
        /**
         * May be null. hashCode uses 0 in its place, and equals uses areEqual, which treats two
         * nulls as equal.
         */
        public final String couponRedemptionTransactionId;
        public final RedemptionStatusType status;

        public RedemptionStatus(String couponId, String couponRedemptionTransactionId, RedemptionStatusType redemptionStatusType) {
            this.couponId = couponId;
            this.couponRedemptionTransactionId = couponRedemptionTransactionId;
            this.status = redemptionStatusType;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RedemptionStatus)) {
                return false;
            }
            RedemptionStatus redemptionStatus = (RedemptionStatus) obj;
            // The status enum is compared by identity with ==, and the strings are compared with
            // equals through areEqual.
            return Intrinsics.areEqual(this.couponId, redemptionStatus.couponId) && Intrinsics.areEqual(this.couponRedemptionTransactionId, redemptionStatus.couponRedemptionTransactionId) && this.status == redemptionStatus.status;
        }

        public final int hashCode() {
            // The couponId is dereferenced directly, so it must be non-null.
            int hash = this.couponId.hashCode() * 31;
            String transactionId = this.couponRedemptionTransactionId;
            // For example, couponId hash c with a null transaction id gives (c*31+0)*31 plus the
            // status hash; with a transaction id hash r, it gives (c*31+r)*31 plus the status
            // hash.
            return this.status.hashCode() + ((hash + (transactionId == null ? 0 : transactionId.hashCode())) * 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("RedemptionStatus(couponId=");
            sb.append(this.couponId);
            sb.append(", couponRedemptionTransactionId=");
            sb.append(this.couponRedemptionTransactionId);
            sb.append(", status=");
            sb.append(this.status);
            sb.append(")");
            return sb.toString();
        }
    }
}
