/*
 * Holds the values for redeeming a bonus point reward: mall, option and reward ids, a quantity and
 * a password. Value equality covers all five fields.
 */
package app.gql.input;

import java.util.Objects;

public final class KsBonusPointRewardRedeemInput {
    public final int mallId;
    public final int optionId;
    public final String password;
    public final int qty;
    public final String rewardId;

    public KsBonusPointRewardRedeemInput(int mallId, int optionId, String password, int qty, String rewardId) {
        this.mallId = mallId;
        this.optionId = optionId;
        this.password = password;
        this.qty = qty;
        this.rewardId = rewardId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KsBonusPointRewardRedeemInput)) {
            return false;
        }
        KsBonusPointRewardRedeemInput ksBonusPointRewardRedeemInput = (KsBonusPointRewardRedeemInput) obj;
        // The three int fields are compared with == and the two strings with Objects.equals,
        // stopping at the first difference.
        return this.mallId == ksBonusPointRewardRedeemInput.mallId && this.optionId == ksBonusPointRewardRedeemInput.optionId && Objects.equals(this.password, ksBonusPointRewardRedeemInput.password) && this.qty == ksBonusPointRewardRedeemInput.qty && Objects.equals(this.rewardId, ksBonusPointRewardRedeemInput.rewardId);
    }

    @Override
    public int hashCode() {
        // Worked example: with mallId 1 and optionId 2 the running value is 1*31+2 = 33 before the
        // password hash is folded in. A null string throws NullPointerException.
        return (((((((Integer.hashCode(this.mallId) * 31) + Integer.hashCode(this.optionId)) * 31) + this.password.hashCode()) * 31) + Integer.hashCode(this.qty)) * 31) + this.rewardId.hashCode();
    }

    @Override
    public String toString() {
        return "GqlKsBonusPointRewardRedeemInput(mallId=" + this.mallId + ", optionId=" + this.optionId + ", password=" + this.password + ", qty=" + this.qty + ", rewardId=" + this.rewardId + ')';
    }
}
