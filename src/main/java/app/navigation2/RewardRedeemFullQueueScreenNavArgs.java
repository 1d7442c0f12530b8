/*
 * Immutable holder for a reward id and redeem type, with equality, hashing and text all built from
 * both fields.
 */
package app.navigation2;

import app.result.RewardRedeemType;

public final class RewardRedeemFullQueueScreenNavArgs {
    public final String rewardId;
    public final RewardRedeemType rewardType;

    public RewardRedeemFullQueueScreenNavArgs(String rewardId, RewardRedeemType rewardType) {
        this.rewardId = rewardId;
        this.rewardType = rewardType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RewardRedeemFullQueueScreenNavArgs)) {
            return false;
        }
        RewardRedeemFullQueueScreenNavArgs queueScreenNavArgs = (RewardRedeemFullQueueScreenNavArgs) other;
        if (!sf.l_2.a(this.rewardId, queueScreenNavArgs.rewardId)) {
            return false;
        }
        // rewardType is compared with ==, so two instances are equal only when they hold the same
        // rewardType object.
        return this.rewardType == queueScreenNavArgs.rewardType;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so this throws NullPointerException if either is null. An
        // id hash h gives 31*h plus the type's hash.
        return (this.rewardId.hashCode() * 31) + this.rewardType.hashCode();
    }

    @Override
    public final String toString() {
        return "RewardRedeemFullQueueScreenNavArgs(rewardId=" + this.rewardId + ", rewardType=" + this.rewardType + ")";
    }
}
