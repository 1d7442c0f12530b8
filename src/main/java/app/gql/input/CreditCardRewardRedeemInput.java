/*
 * Bundles a reward redemption request: card and mall ids, quantity, reward id, a credential, a
 * browser string, screen dimensions, device platform and an optional RedeemOptionInput. Instances
 * are immutable. equals compares all ten fields, and hashCode folds them in declaration order with
 * multiplier 31, so the two stay consistent. toString emits every field under the label
 * GqlKsCreditCardRewardRedeemInput.
 */
package app.gql.input;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class CreditCardRewardRedeemInput {
    public final String browser;
    public final int cardId;
    public final String credential;
    public final int deviceHeight;
    public final DevicePlatform deviceType;
    public final int deviceWidth;
    public final int mallId;
    public final int qty;
    public final RedeemOptionInput redeemOption;
    public final String rewardId;

    /**
     * Only browser, credential and rewardId are null-checked. deviceType and redeemOption are
     * accepted as null, and hashCode treats a null in either as 0.
     */
    public CreditCardRewardRedeemInput(String browser, int cardId, String credential, int deviceHeight, DevicePlatform deviceType, int deviceWidth, int mallId, int qty, RedeemOptionInput redeemOption, String rewardId) {
        Intrinsics.checkNotNullParameter(browser, "browser");
        Intrinsics.checkNotNullParameter(credential, "credential");
        Intrinsics.checkNotNullParameter(rewardId, "rewardId");
        this.browser = browser;
        this.cardId = cardId;
        this.credential = credential;
        this.deviceHeight = deviceHeight;
        this.deviceType = deviceType;
        this.deviceWidth = deviceWidth;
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
        if (!(other instanceof CreditCardRewardRedeemInput)) {
            return false;
        }
        CreditCardRewardRedeemInput otherInput = (CreditCardRewardRedeemInput) other;
        // Strings and redeemOption go through areEqual, which also treats two nulls as equal;
        // deviceType is compared by identity and the int fields with !=. Any single mismatch
        // returns false.
        if (!Intrinsics.areEqual(this.browser, otherInput.browser) || this.cardId != otherInput.cardId || !Intrinsics.areEqual(this.credential, otherInput.credential) || this.deviceHeight != otherInput.deviceHeight || this.deviceType != otherInput.deviceType || this.deviceWidth != otherInput.deviceWidth || this.mallId != otherInput.mallId || this.qty != otherInput.qty || !Intrinsics.areEqual(this.redeemOption, otherInput.redeemOption) || !Intrinsics.areEqual(this.rewardId, otherInput.rewardId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.browser.hashCode();
        // browser hash times 31 plus cardId, times 31, then passed with credential and multiplier
        // 31 through HashUtils.combine, then deviceHeight is added.
        int result2 = HashUtils.combine(((result * 31) + this.cardId) * 31, this.credential, 31) + this.deviceHeight;
        // A null deviceType contributes 0, so a missing platform still hashes. deviceWidth, mallId
        // and qty are then each added after a further multiply by 31.
        int result3 = (((((((result2 * 31) + (this.deviceType == null ? 0 : this.deviceType.hashCode())) * 31) + this.deviceWidth) * 31) + this.mallId) * 31) + this.qty;
        // redeemOption follows the same 0-for-null rule. rewardId comes last and needs no guard
        // because the constructor rejects a null.
        return (((result3 * 31) + (this.redeemOption == null ? 0 : this.redeemOption.hashCode())) * 31) + this.rewardId.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GqlKsCreditCardRewardRedeemInput(browser=");
        sb.append(this.browser);
        sb.append(", cardId=");
        sb.append(this.cardId);
        sb.append(", credential=");
        sb.append(this.credential);
        sb.append(", deviceHeight=");
        sb.append(this.deviceHeight);
        sb.append(", deviceType=");
        sb.append(this.deviceType);
        sb.append(", deviceWidth=");
        sb.append(this.deviceWidth);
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
