/*
 * Describes a GraphQL mutation that sends a KsBonusPointEnqueueInput as $input to
 * ksRewardRedeem.enqueueByBonusPoint. It reads back an EnqueueResult plus a list of queued
 * rewards. c() writes the input through RedeemInputAdapter, and b() returns what i4.c_2.b yields
 * for KsRewardRedeemAdapter2.INSTANCE. The nested classes mirror the selection set in e(): Data
 * holds KsRewardRedeem, which holds EnqueueByBonusPoint, which holds the QueuingList items. The
 * mutation object is identified by its input alone.
 */
package app.graphql;

import java.io.IOException;
import java.util.ArrayList;

import app.gql.input.EnqueueResult;
import app.gql.input.KsBonusPointEnqueueInput;
import app.gql.input.RewardType2;
import app.graphql.adapter.RedeemInputAdapter;
import app.graphql.adapter2.KsRewardRedeemAdapter2;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemRewardByPointQueueMutation implements i4.n_2<RedeemRewardByPointQueueMutation.Data> {
    /**
     * The only variable; c() serializes it, and it is the only field used by equals and hashCode.
     */
    public final KsBonusPointEnqueueInput input;

    public static final class Data implements i4.n_2.a_2 {
        public final KsRewardRedeem ksRewardRedeem;

        public Data(KsRewardRedeem ksRewardRedeem) {
            this.ksRewardRedeem = ksRewardRedeem;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            return Intrinsics.areEqual(this.ksRewardRedeem, data.ksRewardRedeem);
        }

        public int hashCode() {
            return this.ksRewardRedeem.hashCode();
        }

        public String toString() {
            return "Data(ksRewardRedeem=" + this.ksRewardRedeem + ")";
        }
    }

    public static final class EnqueueByBonusPoint {
        /**
         * Compared with == in equals, so only the same instance counts as an equal result.
         */
        public final EnqueueResult result;
        public final ArrayList<QueuingList> queuingList;

        public EnqueueByBonusPoint(EnqueueResult result, ArrayList<QueuingList> queuingList) {
            this.result = result;
            this.queuingList = queuingList;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EnqueueByBonusPoint)) {
                return false;
            }
            EnqueueByBonusPoint enqueueByBonusPoint = (EnqueueByBonusPoint) obj;
            return this.result == enqueueByBonusPoint.result && this.queuingList.equals(enqueueByBonusPoint.queuingList);
        }

        public int hashCode() {
            // Result hash times 31 plus the queuingList hash; both fields are dereferenced, so
            // hashing expects both to be present.
            return this.queuingList.hashCode() + (this.result.hashCode() * 31);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("EnqueueByBonusPoint(result=");
            sb.append(this.result);
            sb.append(", queuingList=");
            // The prefix, the list and the closing ")" are handed to ListToStringHelper.joinList,
            // whose result is returned.
            return lists.ListToStringHelper.joinList(")", sb, this.queuingList);
        }
    }

    public static final class KsRewardRedeem {
        public final EnqueueByBonusPoint enqueueByBonusPoint;

        public KsRewardRedeem(EnqueueByBonusPoint enqueueByBonusPoint) {
            this.enqueueByBonusPoint = enqueueByBonusPoint;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof KsRewardRedeem)) {
                return false;
            }
            return Intrinsics.areEqual(this.enqueueByBonusPoint, ((KsRewardRedeem) obj).enqueueByBonusPoint);
        }

        public int hashCode() {
            return this.enqueueByBonusPoint.hashCode();
        }

        public String toString() {
            return "KsRewardRedeem(enqueueByBonusPoint=" + this.enqueueByBonusPoint + ")";
        }
    }

    /**
     * One queued reward, with the three fields requested under queuingList in e().
     */
    public static final class QueuingList {
        public final String rewardId;
        public final String rewardName;
        public final RewardType2 rewardType;

        public QueuingList(String rewardId, String rewardName, RewardType2 rewardType) {
            this.rewardId = rewardId;
            this.rewardName = rewardName;
            this.rewardType = rewardType;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QueuingList)) {
                return false;
            }
            QueuingList queuingList = (QueuingList) obj;
            // rewardId and rewardName are null-safe here; rewardType, like result above, is
            // compared by identity.
            return Intrinsics.areEqual(this.rewardId, queuingList.rewardId) && Intrinsics.areEqual(this.rewardName, queuingList.rewardName) && this.rewardType == queuingList.rewardType;
        }

        public int hashCode() {
            // rewardId and rewardType are dereferenced directly, while rewardName is passed to
            // HashUtils.combine, so hashing needs the first and last to be present.
            return this.rewardType.hashCode() + hashing.HashUtils.combine(this.rewardId.hashCode() * 31, this.rewardName, 31);
        }

        public String toString() {
            return "QueuingList(rewardId=" + this.rewardId + ", rewardName=" + this.rewardName + ", rewardType=" + this.rewardType + ")";
        }
    }

    public RedeemRewardByPointQueueMutation(KsBonusPointEnqueueInput inputInput) {
        this.input = inputInput;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedeemRewardByPointQueueMutation)) {
            return false;
        }
        return Intrinsics.areEqual(this.input, ((RedeemRewardByPointQueueMutation) obj).input);
    }

    public int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public String d() {
        // A fixed identifier string for this operation, separate from the name returned by a().
        return "69a429403d677356c849690193ce5d88b656e304df06729434b21d8276074cc4";
    }

    @Override
    public String a() {
        // Matches the name written after "mutation" in the text from e().
        return "RedeemRewardByPointQueueMutation";
    }

    @Override
    public String e() {
        // Declares $input as the non-null GqlKsBonusPointEnqueueInput, so the key written by c()
        // must use that same name.
        return "mutation RedeemRewardByPointQueueMutation($input: GqlKsBonusPointEnqueueInput!) { ksRewardRedeem { enqueueByBonusPoint(input: $input) { result queuingList { rewardId rewardName rewardType } } } }";
    }

    @Override
    public i4.p_2 b() {
        // KsRewardRedeemAdapter2.INSTANCE is passed with false to i4.c_2.b, and that result is
        // returned unchanged.
        return i4.c_2.b(KsRewardRedeemAdapter2.INSTANCE, false);
    }

    @Override
    public void c(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters) throws IOException {
        // The key "input" is written before its value, matching the $input variable declared in
        // e().
        jsonWriter.E0("input");
        // The input goes through RedeemInputAdapter using the same i4.c_2.b call with false as
        // b().
        i4.c_2.b(RedeemInputAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, this.input);
    }

    public String toString() {
        return "RedeemRewardByPointQueueMutation(input=" + this.input + ")";
    }
}
