/*
 * Wraps a RewardRedeemType choice as a PaymentEvent, with equality and hashing taken from that
 * single value.
 */
package app.payment3;

import app.result.RewardRedeemType;
import sf.Intrinsics;

public final class InitRewardRedeemType implements PaymentCardViewModel.PaymentEvent {

    public final RewardRedeemType rewardRedeemType;

    public InitRewardRedeemType(RewardRedeemType rewardRedeemType) {
        // The type must be given; Intrinsics.f receives it with its name before it is stored.
        Intrinsics.f(rewardRedeemType, "rewardRedeemType");
        this.rewardRedeemType = rewardRedeemType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InitRewardRedeemType)) {
            return false;
        }
        // Compared with == rather than equals, so two events match only when they hold the very
        // same RewardRedeemType object.
        return this.rewardRedeemType == ((InitRewardRedeemType) other).rewardRedeemType;
    }

    @Override
    public final int hashCode() {
        return this.rewardRedeemType.hashCode();
    }

    public final String toString() {
        return "InitRewardRedeemType(rewardRedeemType=" + this.rewardRedeemType + ")";
    }
}
