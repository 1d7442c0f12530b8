/*
 * Wraps one RewardRedeemDetailModel as a PaymentEvent, so equality and hashing follow that model's
 * own equals and hashCode.
 */
package app.payment3;

import app.result.RewardRedeemDetailModel;
import sf.Intrinsics;

public final class InitRewardRedeemDetail implements PaymentCardViewModel.PaymentEvent {

    public final RewardRedeemDetailModel rewardRedeemDetailModel;

    public InitRewardRedeemDetail(RewardRedeemDetailModel rewardRedeemDetailModel) {
        this.rewardRedeemDetailModel = rewardRedeemDetailModel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InitRewardRedeemDetail)) {
            return false;
        }
        return Intrinsics.a(this.rewardRedeemDetailModel, ((InitRewardRedeemDetail) other).rewardRedeemDetailModel);
    }

    @Override
    public final int hashCode() {
        // Returns the model's hash unchanged, so two events hash alike whenever their models do.
        return this.rewardRedeemDetailModel.hashCode();
    }

    public final String toString() {
        return "InitRewardRedeemDetail(rewardRedeemDetailModel=" + this.rewardRedeemDetailModel + ")";
    }
}
