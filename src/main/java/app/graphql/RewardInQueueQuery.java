/*
 * Describes a GraphQL read, with no variables, of the rewards waiting in a redemption queue, and
 * holds its typed result. Because there is no input, c writes nothing, and any two instances are
 * equal and share one hash. b supplies the wrapped RewardRedemptionAdapter, e the query text, and
 * a the operation name. The result nests as RewardInQueueData, RewardRedemption, InQueue and a raw
 * list of Reward, each comparing and hashing its own fields.
 */
package app.graphql;

import java.util.ArrayList;

import app.gql.input.RewardType2;
import app.graphql.adapter2.RewardRedemptionAdapter;
import app.util.HashUtils;
import app.util.ListToStringHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RewardInQueueQuery implements i4.s_2<RewardInQueueQuery.RewardInQueueData> {
    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(RewardRedemptionAdapter.INSTANCE, false);
    }

    @Override
    public final void c(l4.e_2 jsonwriter, i4.g_2 customscalaradapters) {
        // Only validates the argument: with no variables there is nothing to write, so the writer
        // is never touched.
        Intrinsics.checkNotNullParameter(customscalaradapters, "customScalarAdapters");
    }

    @Override
    public final String d() {
        return "3722db09e95f12cbb499fd1294da239c0634c5652258af59673abeab10951afc";
    }

    @Override
    public final String e() {
        // Declares no variables, matching the empty c, and selects six fields per reward, which
        // Reward mirrors in the same order.
        return "query RewardInQueueList { rewardRedemption { inQueue { rewards { rewardId rewardName rewardImgUrl startDate endDate rewardType } } } }";
    }

    @Override
    public final String a() {
        // Returns the operation name as written in e, which differs from the class name.
        return "RewardInQueueList";
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by exact runtime class. The class holds no state, so any two instances are
        // equal and null is not.
        return obj != null && obj.getClass() == RewardInQueueQuery.class;
    }

    @Override
    public final int hashCode() {
        // One hash for the class, so all instances share it and it stays consistent with equals.
        // toString is not overridden here.
        return Reflection.getOrCreateKotlinClass(RewardInQueueQuery.class).hashCode();
    }

    public static final class Reward {
        public final String rewardId;

        public final String rewardName;

        public final String rewardImgUrl;

        /**
         * startDate is a primitive long and always has a value; endDate is a boxed Long and may be
         * null.
         */
        public final long startDate;

        public final Long endDate;

        public final RewardType2 rewardType;

        public Reward(String str, String str1, String str2, long l, Long long1, RewardType2 rewardType) {
            rewardId = str;
            rewardName = str1;
            rewardImgUrl = str2;
            startDate = l;
            endDate = long1;
            this.rewardType = rewardType;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Reward)) return false;
            Reward reward1 = (Reward) obj;
            // endDate goes through null-safe areEqual, so two null end dates match; rewardType is
            // compared with ==.
            if (Intrinsics.areEqual(rewardId, reward1.rewardId) && Intrinsics.areEqual(rewardName, reward1.rewardName) && Intrinsics.areEqual(rewardImgUrl, reward1.rewardImgUrl) && startDate == reward1.startDate && Intrinsics.areEqual(endDate, reward1.endDate) && rewardType == reward1.rewardType) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            long l = startDate;
            // Folds startDate's high and low 32 bits by XOR. For example, 0x200000003 ^ 0x2 =
            // 0x200000001, which casts to 1.
            int result = (int) (l ^ l >>> 32);
            // A null endDate contributes 0 to the hash.
            int result1 = endDate == null ? 0 : endDate.hashCode();
            // rewardId and rewardType are dereferenced and must be non-null. rewardName and
            // rewardImgUrl go through HashUtils.combine with multiplier 31.
            return rewardType.hashCode() + (result1 + (result + HashUtils.combine(HashUtils.combine(rewardId.hashCode() * 31, rewardName, 31), rewardImgUrl, 31)) * 31) * 31;
        }

        @Override
        public final String toString() {
            StringBuilder stringbuilder = new StringBuilder("Reward(rewardId=");
            stringbuilder.append(rewardId);
            stringbuilder.append(", rewardName=");
            stringbuilder.append(rewardName);
            stringbuilder.append(", rewardImgUrl=");
            stringbuilder.append(rewardImgUrl);
            stringbuilder.append(", startDate=");
            stringbuilder.append(startDate);
            stringbuilder.append(", endDate=");
            stringbuilder.append(endDate);
            stringbuilder.append(", rewardType=");
            stringbuilder.append(rewardType);
            stringbuilder.append(')');
            return stringbuilder.toString();
        }
    }

    public static final class InQueue {
        /**
         * A raw ArrayList stored by reference, so later changes made through the caller's list
         * show here.
         */
        public final ArrayList rewards;

        public InQueue(ArrayList arraylist) {
            rewards = arraylist;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InQueue)) return false;
            InQueue inQueue = (InQueue) obj;
            return rewards.equals(inQueue.rewards);
        }

        @Override
        public final int hashCode() {
            return rewards.hashCode();
        }

        @Override
        public final String toString() {
            // The closing ")", the prefixed builder and the list go to
            // ListToStringHelper.appendList, and its String result is returned.
            return ListToStringHelper.appendList(")", new StringBuilder("InQueue(rewards="), rewards);
        }
    }

    public static final class RewardRedemption {
        public final InQueue inQueue;

        public RewardRedemption(InQueue inqueue) {
            inQueue = inqueue;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RewardRedemption)) return false;
            RewardRedemption rewardRedemption = (RewardRedemption) obj;
            return Intrinsics.areEqual(inQueue, rewardRedemption.inQueue);
        }

        @Override
        public final int hashCode() {
            // Reads through inQueue to its list, giving the same value as InQueue.hashCode;
            // inQueue must be non-null.
            return inQueue.rewards.hashCode();
        }

        @Override
        public final String toString() {
            return "RewardRedemption(inQueue=" + inQueue + ')';
        }
    }

    public static final class RewardInQueueData implements i4.q_2.a_2 {
        public final RewardRedemption rewardRedemption;

        public RewardInQueueData(RewardRedemption rewardredemption) {
            rewardRedemption = rewardredemption;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RewardInQueueData)) return false;
            RewardInQueueData rewardInQueueData = (RewardInQueueData) obj;
            return Intrinsics.areEqual(rewardRedemption, rewardInQueueData.rewardRedemption);
        }

        @Override
        public final int hashCode() {
            // Delegates to RewardRedemption.hashCode, so rewardRedemption must be non-null.
            return rewardRedemption.hashCode();
        }

        @Override
        public final String toString() {
            return "Data(rewardRedemption=" + rewardRedemption + ')';
        }
    }
}
