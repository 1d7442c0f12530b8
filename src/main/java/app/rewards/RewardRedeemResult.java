package app.rewards;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * An immutable result of a coupon redemption, holding the code, a transaction id and a display
 * type. It compares all three fields and hashes them with a 31 multiplier.
 */
public final class RewardRedeemResult {
    public final CouponRedeemDisplayType displayType;
    public final String code;
    public final String transactionId;

    public RewardRedeemResult(String str, String str2, CouponRedeemDisplayType couponRedeemDisplayType) {
        this.code = str;
        this.transactionId = str2;
        this.displayType = couponRedeemDisplayType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardRedeemResult)) {
            return false;
        }
        RewardRedeemResult rewardRedeemResult = (RewardRedeemResult) obj;
        // displayType is compared with ==, that is by reference, not through equals.
        return Intrinsics.areEqual(this.code, rewardRedeemResult.code) && Intrinsics.areEqual(this.transactionId, rewardRedeemResult.transactionId) && this.displayType == rewardRedeemResult.displayType;
    }

    @Override
    public final int hashCode() {
        // code and displayType must be non-null, because both are dereferenced. code's hash is
        // multiplied by 31 and combined with transactionId, then displayType's hash is added.
        return this.displayType.hashCode() + HashUtils.combineHash(this.code.hashCode() * 31, this.transactionId, 31);
    }

    @Override
    public final String toString() {
        // The transaction id prints as couponRedemptionTransactionId.
        return "RewardRedeemResult(code=" + this.code + ", couponRedemptionTransactionId=" + this.transactionId + ", displayType=" + this.displayType + ")";
    }
}
