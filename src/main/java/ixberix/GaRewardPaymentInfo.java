/*
 * An immutable value that groups a RequiredPayment, a WalletCard and a RewardRedeemType, any of
 * which may be null. Two instances are equal when the payment and the card match by equals and the
 * redeem type is the same object.
 */
package ixberix;

import app.soldato.WalletCard;
import app.result.RequiredPayment;
import app.result.RewardRedeemType;

import kotlin.jvm.internal.Intrinsics;

public final class GaRewardPaymentInfo {
    public final RequiredPayment requiredPayment;
    public final WalletCard walletCard;
    public final RewardRedeemType rewardRedeemType;

    /**
     * Stores the arguments without checks, null included.
     */
    public GaRewardPaymentInfo(RequiredPayment requiredPayment, WalletCard walletCard, RewardRedeemType rewardRedeemType) {
        this.requiredPayment = requiredPayment;
        this.walletCard = walletCard;
        this.rewardRedeemType = rewardRedeemType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GaRewardPaymentInfo)) {
            return false;
        } else {
            GaRewardPaymentInfo info = (GaRewardPaymentInfo) other;
            if (!Intrinsics.areEqual(this.requiredPayment, info.requiredPayment)) {
                return false;
            } else if (!Intrinsics.areEqual(this.walletCard, info.walletCard)) {
                return false;
            } else {
                return this.rewardRedeemType == info.rewardRedeemType;
            }
        }
    }

    @Override
    public final int hashCode() {
        int paymentHash = this.requiredPayment == null ? 0 : this.requiredPayment.hashCode();
        // Folds the hashes with a factor of 31, counting null as 0. With hashes p, c and t the
        // result is (p * 31 + c) * 31 + t, so p=1, c=2 and t=3 give 33 * 31 + 3 = 1026.
        int result = (paymentHash * 31 + (this.walletCard == null ? 0 : this.walletCard.hashCode())) * 31;

        return result + (this.rewardRedeemType == null ? 0 : this.rewardRedeemType.hashCode());
    }

    @Override
    public final String toString() {
        RequiredPayment payment = this.requiredPayment;
        WalletCard card = this.walletCard;
        RewardRedeemType type = this.rewardRedeemType;
        return "GaRewardPaymentInfo(requiredPayment=" + payment + ", WalletCard=" + card + ", rewardRedeemType=" + type + ")";
    }
}
