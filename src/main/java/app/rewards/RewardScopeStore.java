package app.rewards;

import Gf.e0_2;
import Gf.t0_2;
import Gf.u0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds reward state for one scope: currentMyReward is the e0_2 holder made at construction, and
 * myRewardHistory is a mutable field that starts as null. Equality and hashing cover both fields.
 */
public final class RewardScopeStore {
    /**
     * final, so the holder object itself never changes once built.
     */
    public final e0_2<MyReward> currentMyReward;
    public RewardHistory myRewardHistory;

    public RewardScopeStore() {
        // Delegates to the Object constructor, which ignores its argument.
        this(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardScopeStore)) {
            return false;
        }
        RewardScopeStore rewardScopeStore = (RewardScopeStore) obj;
        return Intrinsics.areEqual(this.currentMyReward, rewardScopeStore.currentMyReward) && Intrinsics.areEqual(this.myRewardHistory, rewardScopeStore.myRewardHistory);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.currentMyReward.hashCode() * 31;
        RewardHistory rewardHistory = this.myRewardHistory;
        // A null history adds 0, so a new store hashes as currentMyReward.hashCode() * 31.
        return hashCode + (rewardHistory == null ? 0 : rewardHistory.hashCode());
    }

    @Override
    public final String toString() {
        return "MyRewardScopeDataStore(currentMyReward=" + this.currentMyReward + ", myRewardHistory=" + this.myRewardHistory + ")";
    }

    public RewardScopeStore(Object obj) {
        // The holder comes from u0_2.a with null, and the constructor keeps it as currentMyReward.
        t0_2 flow = u0_2.a(null);
        this.currentMyReward = flow;
        this.myRewardHistory = null;
    }
}
