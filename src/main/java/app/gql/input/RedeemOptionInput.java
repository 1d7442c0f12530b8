/*
 * Holds an amount, option id and point count as ints. Currency and redeem type are not stored;
 * hashCode and toString always use CurrencyConstants.HKD and RedeemTypeConstants.POINTS_AND_CASH.
 * Because those are constants, equality depends only on the three int fields.
 */
package app.gql.input;

public final class RedeemOptionInput {
    public final int amount;
    public final int optionId;
    public final int point;

    public RedeemOptionInput(int amount, int optionId, int point) {
        // Reads the companions of the currency and redeem type enums.
        CurrencyConstants.CurrencyType currency = CurrencyConstants.Companion;
        RedeemTypeConstants.RedeemType redeemType = RedeemTypeConstants.Companion;
        this.amount = amount;
        this.optionId = optionId;
        this.point = point;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RedeemOptionInput)) {
            return false;
        }
        RedeemOptionInput otherInput = (RedeemOptionInput) other;
        if (this.amount != otherInput.amount) {
            return false;
        }
        // The currency and redeem-type reads in this method do not affect the result; only amount,
        // optionId and point decide it.
        CurrencyConstants.CurrencyType currency = CurrencyConstants.Companion;
        if (this.optionId != otherInput.optionId || this.point != otherInput.point) {
            return false;
        }
        RedeemTypeConstants.RedeemType redeemType = RedeemTypeConstants.Companion;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: amount 10, optionId 2, point 500 gives ((((10 * 31 + HKD hash) * 31 + 2) * 31 +
        // 500) * 31) + POINTS_AND_CASH hash. Both constants add the same amount to every
        // instance's hash.
        return (((((((this.amount * 31) + CurrencyConstants.HKD.hashCode()) * 31) + this.optionId) * 31) + this.point) * 31) + RedeemTypeConstants.POINTS_AND_CASH.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GqlRedeemOptionInput(amount=");
        sb.append(this.amount);
        sb.append(", currency=");
        sb.append(CurrencyConstants.HKD);
        sb.append(", optionId=");
        sb.append(this.optionId);
        sb.append(", point=");
        sb.append(this.point);
        sb.append(", redeemType=");
        sb.append(RedeemTypeConstants.POINTS_AND_CASH);
        sb.append(')');
        return sb.toString();
    }
}
