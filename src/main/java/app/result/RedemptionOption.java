/*
 * Immutable description of one way to redeem: a point cost, a dollar amount with its currency, an
 * option id and type, and two flags for default selection and point sufficiency. copy builds a new
 * option from an existing one and replaces only the two flags, using a bit mask to choose which of
 * the given flags are ignored. Value equality covers all seven fields.
 */
package app.result;

import builders.StringBuilderHelper;

public final class RedemptionOption {

    public final Currency currency;
    public final int dollar;
    public final boolean hasEnoughPoint;
    public final boolean isDefaultSelected;
    public final int optionId;
    public final int point;
    public final OptionType redeemType;

    public RedemptionOption(
            int point,
            int dollar,
            Currency currency,
            int optionId,
            OptionType redeemType,
            boolean isDefaultSelected,
            boolean hasEnoughPoint
    ) {
        this.point = point;
        this.dollar = dollar;
        this.currency = currency;
        this.optionId = optionId;
        this.redeemType = redeemType;
        this.isDefaultSelected = isDefaultSelected;
        this.hasEnoughPoint = hasEnoughPoint;
    }

    /**
     * Every value except the two flags is always taken from option. Example: mask 0x20 with
     * isDefaultSelected false and hasEnoughPoint true keeps the option's own isDefaultSelected and
     * sets hasEnoughPoint to true. Mask 0 uses both given values, and other mask bits have no
     * effect.
     */
    public static RedemptionOption copy(
            RedemptionOption option,
            boolean isDefaultSelected,
            boolean hasEnoughPoint,
            int mask
    ) {
        // Bits 0x20 and 0x40 keep the option's current flags instead of the given ones
        if ((mask & 0x20) != 0) {
            isDefaultSelected = option.isDefaultSelected;
        }
        if ((mask & 0x40) != 0) {
            hasEnoughPoint = option.hasEnoughPoint;
        }
        Currency currency = option.currency;
        // currency and redeemType are each passed to sf.l_2.f with their names before they go into
        // the new option.
        sf.l_2.f(currency, "currency");
        OptionType redeemType = option.redeemType;
        sf.l_2.f(redeemType, "redeemType");
        return new RedemptionOption(option.point,
                option.dollar,
                currency,
                option.optionId,
                redeemType,
                isDefaultSelected,
                hasEnoughPoint
        );
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RedemptionOption)) {
            return false;
        }
        RedemptionOption other = (RedemptionOption) o;
        if (point != other.point) {
            return false;
        }
        if (dollar != other.dollar) {
            return false;
        }
        // currency and redeemType are compared by reference identity, not with equals.
        if (currency != other.currency) {
            return false;
        }
        if (optionId != other.optionId) {
            return false;
        }
        if (redeemType != other.redeemType) {
            return false;
        }
        if (isDefaultSelected != other.isDefaultSelected) {
            return false;
        }
        return hasEnoughPoint == other.hasEnoughPoint;
    }

    @Override
    public final int hashCode() {
        int i = (point * 31 + dollar) * 31;
        int i1 = ((currency.hashCode() + i) * 31 + optionId) * 31;
        // Booleans hash to 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses; currency and redeemType must be non-null here.
        return ((redeemType.hashCode() + i1) * 31 + (isDefaultSelected ? 1231 : 1237)) * 31
                + (hasEnoughPoint ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendBoolean(new StringBuilder("RedemptionOption(point=").append(point)
                .append(", dollar=").append(dollar).append(", currency=").append(currency)
                .append(", optionId=").append(optionId).append(", redeemType=").append(redeemType)
                .append(", isDefaultSelected=").append(isDefaultSelected).append(", hasEnoughPoint="),
                hasEnoughPoint, ")");
    }

}
