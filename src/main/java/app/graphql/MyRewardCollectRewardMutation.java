/*
 * Describes one GraphQL mutation that uses a reward redemption and holds its typed result. The
 * object keeps the caller's GqlMyRewardRedemptionUseInput. c writes it as the "input" variable
 * through ShopPasswordInputAdapter, e gives the mutation text, a its name, and b supplies the
 * wrapped MyRewardAdapter2. The result nests as CollectRewardData, then CollectRewardMyReward,
 * then CollectRewardRedemptionUse, which carries the transaction id, code and display type.
 * Equality in each class is field by field, and each hashCode agrees with its equals.
 */
package app.graphql;

import java.io.IOException;

import app.gql.input.DisplayType;
import app.gql.input.GqlMyRewardRedemptionUseInput;
import app.graphql.adapter.ShopPasswordInputAdapter;
import app.graphql.adapter2.MyRewardAdapter2;
import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MyRewardCollectRewardMutation
        implements i4.n_2<MyRewardCollectRewardMutation.CollectRewardData> {
    /**
     * Only state of the mutation object; equals, hashCode and toString use nothing else.
     */
    public final GqlMyRewardRedemptionUseInput input;

    public MyRewardCollectRewardMutation(GqlMyRewardRedemptionUseInput gqlmyrewardredemptionuseinput) {
        input = gqlmyrewardredemptionuseinput;
    }

    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(MyRewardAdapter2.INSTANCE, false);
    }

    @Override
    public final void c(l4.e_2 jsonwriter, i4.g_2 customscalaradapters)
            throws IOException {
        // Rejects a null adapters argument before the writer is used.
        Intrinsics.checkNotNullParameter(customscalaradapters, "customScalarAdapters");
        // The key matches the $input variable declared in the text from e.
        jsonwriter.E0("input");
        // Hands the writer, the scalar adapters and the stored input to ShopPasswordInputAdapter,
        // wrapped as in b.
        i4.c_2.b(ShopPasswordInputAdapter.INSTANCE, false).a(jsonwriter, customscalaradapters, input);
    }

    @Override
    public final String d() {
        // Constant identifier string, the same for every instance whatever the input.
        return "8f235f823f405261af240ff206d94273f81b580924ebe0ecd5f199236ccff7ce";
    }

    @Override
    public final String e() {
        // Selects three fields of myReward.redemptionUse, which CollectRewardRedemptionUse mirrors
        // one for one.
        return "mutation MyRewardCollectRewardMutation($input: GqlMyRewardRedemptionUseInput!) { myReward { redemptionUse(input: $input) { couponRedemptionTransactionId code displayType } } }";
    }

    @Override
    public final String a() {
        return "MyRewardCollectRewardMutation";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyRewardCollectRewardMutation)) return false;

        MyRewardCollectRewardMutation collectRewardMutation = (MyRewardCollectRewardMutation) obj;
        return Intrinsics.areEqual(input, collectRewardMutation.input);
    }

    @Override
    public final int hashCode() {
        return input.hashCode();
    }

    @Override
    public final String toString() {
        return "MyRewardCollectRewardMutation(input=" + input + ')';
    }

    /**
     * Outcome of using a redemption. The constructor order is transaction id, code, display type.
     */
    public static final class CollectRewardRedemptionUse {
        public final String couponRedemptionTransactionId;

        public final String code;

        public final DisplayType displayType;

        public CollectRewardRedemptionUse(String str, String str1, DisplayType displayType) {
            couponRedemptionTransactionId = str;
            code = str1;
            this.displayType = displayType;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CollectRewardRedemptionUse)) return false;
            CollectRewardRedemptionUse collectRewardRedemptionUse = (CollectRewardRedemptionUse) obj;
            // The two strings are compared with null-safe areEqual, and displayType by reference
            // with ==.
            if (Intrinsics.areEqual(couponRedemptionTransactionId, collectRewardRedemptionUse.couponRedemptionTransactionId) && Intrinsics.areEqual(code, collectRewardRedemptionUse.code) && displayType == collectRewardRedemptionUse.displayType) {
                return true;
            }

            return false;
        }

        @Override
        public final int hashCode() {
            // couponRedemptionTransactionId and displayType are dereferenced, so both must be
            // non-null. code is mixed in by HashUtils.combine after the id's hash is multiplied by
            // 31.
            return displayType.hashCode() + HashUtils.combine(couponRedemptionTransactionId.hashCode() * 31, code, 31);
        }

        @Override
        public final String toString() {
            // The prefix follows the GraphQL field name RedemptionUse, not the class name.
            return "RedemptionUse(couponRedemptionTransactionId=" + couponRedemptionTransactionId + ", code=" + code + ", displayType=" + displayType + ')';
        }
    }

    public static final class CollectRewardMyReward {
        public final CollectRewardRedemptionUse redemptionUse;

        public CollectRewardMyReward(CollectRewardRedemptionUse collectrewardredemptionuse) {
            redemptionUse = collectrewardredemptionuse;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CollectRewardMyReward)) return false;
            CollectRewardMyReward collectRewardMyReward = (CollectRewardMyReward) obj;
            return Intrinsics.areEqual(redemptionUse, collectRewardMyReward.redemptionUse);
        }

        @Override
        public final int hashCode() {
            return redemptionUse.hashCode();
        }

        @Override
        public final String toString() {
            return "MyReward(redemptionUse=" + redemptionUse + ')';
        }
    }

    public static final class CollectRewardData implements i4.n_2.a_2 {
        public final CollectRewardMyReward myReward;

        public CollectRewardData(CollectRewardMyReward collectrewardmyreward) {
            myReward = collectrewardmyreward;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CollectRewardData)) return false;
            CollectRewardData collectRewardData = (CollectRewardData) obj;
            return Intrinsics.areEqual(myReward, collectRewardData.myReward);
        }

        @Override
        public final int hashCode() {
            // Reads through myReward, giving the same value as CollectRewardMyReward.hashCode and
            // so matching equals; myReward must be non-null.
            return myReward.redemptionUse.hashCode();
        }

        @Override
        public final String toString() {
            return "Data(myReward=" + myReward + ')';
        }
    }
}
