/*
 * Describes one GraphQL read of a reward's detail text and holds its typed result. c writes the
 * stored MyRewardDetailSearchInput as the "input" variable through RewardRefInputAdapter. e
 * supplies the query text, a its name, and b the wrapped MyRewardQueryAdapter. The result nests as
 * MyRewardDetailData, then DetailMyReward, then RewardDetail, the last holding the desc, tnc and
 * type fields selected in e.
 */
package app.graphql;

import java.io.IOException;

import app.gql.input.DescriptionType;
import app.gql.input.MyRewardDetailSearchInput;
import app.graphql.adapter.RewardRefInputAdapter;
import app.graphql.adapter2.MyRewardQueryAdapter;
import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MyRewardDetailQuery implements i4.s_2<MyRewardDetailQuery.MyRewardDetailData> {
    /**
     * The only field the query object compares, hashes and prints.
     */
    public final MyRewardDetailSearchInput input;

    public MyRewardDetailQuery(MyRewardDetailSearchInput myrewarddetailsearchinput) {
        input = myrewarddetailsearchinput;
    }

    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(MyRewardQueryAdapter.INSTANCE, false);
    }

    @Override
    public final void c(l4.e_2 jsonwriter, i4.g_2 customscalaradapters)
            throws IOException {
        // Rejects a null adapters argument before the writer is used.
        Intrinsics.checkNotNullParameter(customscalaradapters, "customScalarAdapters");
        // The key matches the $input variable declared in the text from e.
        jsonwriter.E0("input");
        i4.c_2.b(RewardRefInputAdapter.INSTANCE, false).a(jsonwriter, customscalaradapters, input);
    }

    @Override
    public final String d() {
        // Constant identifier string, the same for every instance whatever the input.
        return "306e7fa4566806a7448bf8d45cd8d3123c0ebb9308e5ea2a416434127da1a080";
    }

    @Override
    public final String e() {
        // Declares one required variable and selects desc, tnc and type of myReward.detail, which
        // RewardDetail holds in that order.
        return "query MyRewardDetailQuery($input: GqlMyRewardDetailSearchInput!) { myReward { detail(input: $input) { desc tnc type } } }";
    }

    @Override
    public final String a() {
        return "MyRewardDetailQuery";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyRewardDetailQuery)) return false;
        MyRewardDetailQuery myRewardDetailQuery = (MyRewardDetailQuery) obj;
        return Intrinsics.areEqual(input, myRewardDetailQuery.input);
    }

    @Override
    public final int hashCode() {
        return input.hashCode();
    }

    @Override
    public final String toString() {
        return "MyRewardDetailQuery(input=" + input + ')';
    }

    public static final class MyRewardDetailData implements i4.q_2.a_2 {
        public final DetailMyReward myReward;

        public MyRewardDetailData(DetailMyReward detailmyreward) {
            myReward = detailmyreward;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MyRewardDetailData)) return false;
            MyRewardDetailData myrewarddetaildata = (MyRewardDetailData) obj;
            return Intrinsics.areEqual(myReward, myrewarddetaildata.myReward);
        }

        @Override
        public final int hashCode() {
            // Reads through myReward, giving the same value as DetailMyReward.hashCode and so
            // staying consistent with equals; myReward must be non-null.
            return myReward.detail.hashCode();
        }

        @Override
        public final String toString() {
            return "Data(myReward=" + myReward + ')';
        }
    }

    public static final class DetailMyReward {
        public final RewardDetail detail;

        public DetailMyReward(RewardDetail reward) {
            detail = reward;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DetailMyReward)) return false;
            DetailMyReward detailMyReward = (DetailMyReward) obj;
            return Intrinsics.areEqual(detail, detailMyReward.detail);
        }

        @Override
        public final int hashCode() {
            return detail.hashCode();
        }

        @Override
        public final String toString() {
            return "MyReward(detail=" + detail + ')';
        }
    }

    public static final class RewardDetail {
        public final String desc;

        public final String tnc;

        public final DescriptionType type;

        /**
         * The constructor order is desc, tnc, type, matching the selection order in e.
         */
        public RewardDetail(String s, String s1, DescriptionType descriptiontype) {
            desc = s;
            tnc = s1;
            type = descriptiontype;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RewardDetail)) return false;
            RewardDetail rewardDetail1 = (RewardDetail) obj;
            // type is compared by reference with ==, and the two strings with null-safe areEqual.
            if (Intrinsics.areEqual(desc, rewardDetail1.desc) && Intrinsics.areEqual(tnc, rewardDetail1.tnc) && type == rewardDetail1.type) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int i = desc.hashCode();

            // desc and type are dereferenced and must be non-null. tnc is mixed in by
            // HashUtils.combine after desc's hash is multiplied by 31.
            return type.hashCode() + HashUtils.combine(i * 31, tnc, 31);
        }

        @Override
        public final String toString() {
            // Prints as "Detail(", after the GraphQL field name rather than the class name.
            return "Detail(desc=" + desc + ", tnc=" + tnc + ", type=" + type + ')';
        }
    }
}
