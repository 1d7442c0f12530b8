/*
 * Describes a GraphQL mutation that uses a reward promo. It sends one MyRewardPromoUseInput as
 * $input and receives a code, a redemption transaction id and a display type. serializeVariables
 * writes the input through CouponRedemptionInputAdapter. adapter() parses the reply through
 * MyRewardAdapter3 into Data, then MyReward, then PromoUse, mirroring the nesting in document().
 * Each holder is immutable and compares, hashes and prints by value.
 */
package app.graphql;

import app.gql.input.MyRewardPromoUseInput;
import app.gql.input.DisplayType;
import app.graphql.adapter.CouponRedemptionInputAdapter;
import app.graphql.adapter2.MyRewardAdapter3;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class MyRewardPromoUseMutation implements Mutation<MyRewardPromoUseMutation.Data> {
    public final MyRewardPromoUseInput input;

    public MyRewardPromoUseMutation(MyRewardPromoUseInput input) {
        this.input = input;
    }

    @Override
    public final String name() {
        return "MyRewardPromoUseMutation";
    }

    @Override
    public final String id() {
        // Returns a fixed operation identifier unchanged; Apollo can send it in place of the
        // mutation text when persisted queries are used.
        return "88524069e4073eb7a96a91031aacc1b08aa54843f68578ffd68b21f6959d8918";
    }

    @Override
    public final Adapter adapter() {
        // The false flag leaves the response object unbuffered, so MyRewardAdapter3 reads fields
        // in stream order.
        return Adapters.obj(MyRewardAdapter3.INSTANCE, false);
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Throws NullPointerException at once if the scalar adapters are null.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // This key must match the $input variable of the mutation text, and it must be written
        // before the nested object that follows.
        writer.name("input");
        Adapters.obj(CouponRedemptionInputAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, this.input);
    }

    @Override
    public final String document() {
        // The result fields code, couponRedemptionTransactionId and displayType come in the same
        // order as the PromoUse constructor parameters.
        return "mutation MyRewardPromoUseMutation($input: GqlMyRewardPromoUseInput!) { myReward { promoUse(input: $input) { code couponRedemptionTransactionId displayType } } }";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyRewardPromoUseMutation)) {
            return false;
        }
        // Compares the whole input object through its own equals.
        return Intrinsics.areEqual(this.input, ((MyRewardPromoUseMutation) obj).input);
    }

    public final int hashCode() {
        // Hashes only the input object's own input field, not the whole object, so that nested
        // field must be non-null when hashing.
        return this.input.input.hashCode();
    }

    public final String toString() {
        return "MyRewardPromoUseMutation(input=" + this.input + ")";
    }

    public static final class Data implements Mutation.Data {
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
            // Gives the same value as myReward.hashCode(), because MyReward returns the PromoUse
            // hash, so this stays consistent with equals.
            return this.myReward.promoUse.hashCode();
        }

        public final String toString() {
            return "Data(myReward=" + this.myReward + ")";
        }
    }

    public static final class MyReward {
        public final PromoUse promoUse;

        public MyReward(PromoUse promoUse) {
            this.promoUse = promoUse;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyReward)) {
                return false;
            }
            return Intrinsics.areEqual(this.promoUse, ((MyReward) obj).promoUse);
        }

        public final int hashCode() {
            return this.promoUse.hashCode();
        }

        public final String toString() {
            return "MyReward(promoUse=" + this.promoUse + ")";
        }
    }

    /**
     * Result of the promo use as selected in document().
     */
    public static final class PromoUse {
        public final String code;
        public final String couponRedemptionTransactionId;
        public final DisplayType displayType;

        public PromoUse(String code, String couponRedemptionTransactionId, DisplayType displayType) {
            this.code = code;
            this.couponRedemptionTransactionId = couponRedemptionTransactionId;
            this.displayType = displayType;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PromoUse)) {
                return false;
            }
            PromoUse promoUse = (PromoUse) obj;
            // All three fields must match. displayType is an enum, so == compares its constants by
            // identity.
            return Intrinsics.areEqual(this.code, promoUse.code) && Intrinsics.areEqual(this.couponRedemptionTransactionId, promoUse.couponRedemptionTransactionId) && this.displayType == promoUse.displayType;
        }

        public final int hashCode() {
            // For example, code hash c and transaction id hash r give (c*31+r)*31 plus the
            // displayType hash. Both strings are dereferenced, so neither may be null, and the
            // enum hash varies between JVM runs.
            return this.displayType.hashCode() + (((this.code.hashCode() * 31) + this.couponRedemptionTransactionId.hashCode()) * 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("PromoUse(code=");
            sb.append(this.code);
            sb.append(", couponRedemptionTransactionId=");
            sb.append(this.couponRedemptionTransactionId);
            sb.append(", displayType=");
            sb.append(this.displayType);
            sb.append(")");
            return sb.toString();
        }
    }
}
