/*
 * Holds the fields of a reward redemption request: credential, device id and platform, mall id,
 * quantity, redeem option and reward id. Only credential and rewardId are null-checked in the
 * constructor; the other references are stored as given. equals compares all seven fields, and
 * hashCode folds them in declaration order with multiplier 31.
 */
package app.gql.input;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class KsWechatPayRewardRedeemInput {
    public final String credential;
    public final String deviceId;
    public final DevicePlatform deviceType;
    public final int mallId;
    public final int qty;
    public final RedeemOptionInput redeemOption;
    public final String rewardId;

    public KsWechatPayRewardRedeemInput(String credential, String deviceId, DevicePlatform deviceType, int mallId, int qty, RedeemOptionInput redeemOption, String rewardId) {
        Intrinsics.checkNotNullParameter(credential, "credential");
        Intrinsics.checkNotNullParameter(rewardId, "rewardId");
        this.credential = credential;
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.mallId = mallId;
        this.qty = qty;
        this.redeemOption = redeemOption;
        this.rewardId = rewardId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KsWechatPayRewardRedeemInput)) {
            return false;
        }
        KsWechatPayRewardRedeemInput otherInput = (KsWechatPayRewardRedeemInput) other;
        // deviceId, redeemOption and the required strings use areEqual, so two nulls count as
        // equal; deviceType is compared by identity and mallId and qty with !=.
        if (!Intrinsics.areEqual(this.credential, otherInput.credential) || !Intrinsics.areEqual(this.deviceId, otherInput.deviceId) || this.deviceType != otherInput.deviceType || this.mallId != otherInput.mallId || this.qty != otherInput.qty || !Intrinsics.areEqual(this.redeemOption, otherInput.redeemOption) || !Intrinsics.areEqual(this.rewardId, otherInput.rewardId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from credential hash times 31, combined with deviceId through HashUtils.combine
        // and multiplier 31.
        int result = HashUtils.combine(this.credential.hashCode() * 31, this.deviceId, 31);
        // deviceType's hash is added straight to the combined value. After that, mallId, qty,
        // redeemOption and rewardId each follow a multiply by 31, with rewardId last.
        return ((((((((this.deviceType.hashCode() + result) * 31) + this.mallId) * 31) + this.qty) * 31) + this.redeemOption.hashCode()) * 31) + this.rewardId.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GqlKsWechatPayRewardRedeemInput(credential=");
        sb.append(this.credential);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(", deviceType=");
        sb.append(this.deviceType);
        sb.append(", mallId=");
        sb.append(this.mallId);
        sb.append(", qty=");
        sb.append(this.qty);
        sb.append(", redeemOption=");
        sb.append(this.redeemOption);
        sb.append(", rewardId=");
        return StringUtils.appendWithSuffix(sb, this.rewardId, ")");
    }
}
