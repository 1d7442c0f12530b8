/*
 * Immutable value holder pairing a RewardRedeemType, a reward id string and an isPointOnly flag,
 * with value-based equality, hashing and a readable string form.
 */
package app.navigation2;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import app.result.RewardRedeemType;
import text.StringBuilderUtils;

public final class RewardConfirmPaymentBottomSheetNavArgs {
    public final boolean isPointOnly;

    public final RewardRedeemType rewardRedeemType;

    public final String rewardId;

    /**
     * The constructor takes the flag last, after type and id, whatever order the fields are
     * declared in.
     */
    public RewardConfirmPaymentBottomSheetNavArgs(RewardRedeemType rewardRedeemType, String rewardId, boolean isPointOnly) {
        this.rewardRedeemType = rewardRedeemType;
        this.rewardId = rewardId;
        this.isPointOnly = isPointOnly;
    }

    /**
     * The redeem type is compared by reference, the id with the null-safe Intrinsics.areEqual, and
     * the flag directly.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RewardConfirmPaymentBottomSheetNavArgs)) {
            return false;
        }
        RewardConfirmPaymentBottomSheetNavArgs rewardConfirmPaymentBottomSheetNavArgs = (RewardConfirmPaymentBottomSheetNavArgs) other;
        return this.rewardRedeemType == rewardConfirmPaymentBottomSheetNavArgs.rewardRedeemType && Intrinsics.areEqual(this.rewardId, rewardConfirmPaymentBottomSheetNavArgs.rewardId) && this.isPointOnly == rewardConfirmPaymentBottomSheetNavArgs.isPointOnly;
    }

    /**
     * rewardRedeemType is dereferenced, so hashing needs it non-null; the flag adds 1231 for true
     * and 1237 for false, the same values Boolean.hashCode gives.
     */
    @Override
    public int hashCode() {
        return HashUtils.combine(this.rewardRedeemType.hashCode() * 31, this.rewardId, 31) + (this.isPointOnly ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return StringBuilderUtils.finish(new StringBuilder("RewardConfirmPaymentBottomSheetNavArgs(rewardRedeemType=").append(this.rewardRedeemType)
                .append(", rewardId=").append(this.rewardId).append(", isPointOnly="), this.isPointOnly, ")");
    }
}
