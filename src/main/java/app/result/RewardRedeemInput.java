/*
 * Immutable value holding what a reward redemption needs: the reward detail, the chosen option,
 * the stock and a quantity. Equality, hashing and toString all cover the same four fields, so two
 * inputs with equal parts compare and hash alike.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

public final class RewardRedeemInput {
    public final RewardDetailBaseDisplayModel rewardDetailBaseDisplayModel;
    public final RedemptionOption redemptionOption;
    public final RedeemStock redeemStock;
    public final int redeemQty;

    /**
     * Each of the three object parameters is checked and throws on null. The quantity accepts any
     * int, zero and negative included.
     */
    public RewardRedeemInput(RewardDetailBaseDisplayModel rewardDetailBaseDisplayModel, RedemptionOption redemptionOption, RedeemStock redeemStock, int i) {
        Intrinsics.checkNotNullParameter(rewardDetailBaseDisplayModel, "rewardDetailBaseDisplayModel");
        Intrinsics.checkNotNullParameter(redemptionOption, "redemptionOption");
        Intrinsics.checkNotNullParameter(redeemStock, "redeemStock");
        this.rewardDetailBaseDisplayModel = rewardDetailBaseDisplayModel;
        this.redemptionOption = redemptionOption;
        this.redeemStock = redeemStock;
        this.redeemQty = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardRedeemInput)) {
            return false;
        }
        RewardRedeemInput rewardRedeemInput = (RewardRedeemInput) obj;
        RewardDetailBaseDisplayModel rewardDetailBaseDisplayModel = rewardRedeemInput.rewardDetailBaseDisplayModel;
        RewardDetailBaseDisplayModel rewardDetailBaseDisplayModel2 = this.rewardDetailBaseDisplayModel;
        // Fields are compared in declaration order, and the first mismatch returns false. The
        // quantity is compared by value last.
        if (!Intrinsics.areEqual(rewardDetailBaseDisplayModel2, rewardDetailBaseDisplayModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redemptionOption, rewardRedeemInput.redemptionOption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redeemStock, rewardRedeemInput.redeemStock)) {
            return false;
        }
        return this.redeemQty == rewardRedeemInput.redeemQty;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order and adds the quantity last.
        // With hashes 1, 2, 3 and quantity 4 the result is ((1*31+2)*31+3)*31+4 = 31810. Larger
        // values wrap on int overflow.
        return Integer.hashCode(this.redeemQty) + ((this.redeemStock.hashCode() + ((this.redemptionOption.hashCode() + (this.rewardDetailBaseDisplayModel.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RewardRedeemInput(rewardDetailBaseDisplayModel=");
        sb.append(this.rewardDetailBaseDisplayModel);
        sb.append(", redemptionOption=");
        sb.append(this.redemptionOption);
        sb.append(", redeemStock=");
        sb.append(this.redeemStock);
        sb.append(", redeemQty=");
        sb.append(this.redeemQty);
        sb.append(")");
        return sb.toString();
    }
}
