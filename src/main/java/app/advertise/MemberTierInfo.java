/*
 * Value class recording spending progress: a progress percentage, whether the gift was achieved
 * and an optional spending amount. It is compared field by field and hashed with the 31-multiplier
 * pattern.
 */
package app.advertise;

import sf.l_2;

public final class MemberTierInfo {
    public final int spendingProgressPercent;
    public final boolean isGiftAchieved;
    public final Integer spendingAmount;


    /**
     * No range check is applied, so the percentage is stored exactly as passed.
     */
    public MemberTierInfo(int spndingProgressPer, boolean isGiftAchieved, Integer spendingAmount) {
        super();
        this.spendingProgressPercent = spndingProgressPer;
        this.isGiftAchieved = isGiftAchieved;
        this.spendingAmount = spendingAmount;
    }

    @Override
    public final boolean equals(Object other) {
        // The two primitives are compared with ==, and only spendingAmount, which may be null,
        // goes through l_2.a.
        return this == other
                || other instanceof MemberTierInfo
                && this.spendingProgressPercent == ((MemberTierInfo) other).spendingProgressPercent
                && this.isGiftAchieved == ((MemberTierInfo) other).isGiftAchieved
                && l_2.a(this.spendingAmount, ((MemberTierInfo) other).spendingAmount);
    }

    @Override
    public final int hashCode() {
        // Example: progress 50 with the gift achieved and a null amount gives (50 * 31 + 1231) *
        // 31 + 0 = 86211; a null amount always adds 0.
        int result = this.spendingProgressPercent;
        int giftHash;
        if (this.isGiftAchieved) {
            giftHash = 1231;
        } else {
            giftHash = 1237;
        }

        result = result * 31 + giftHash;
        Integer amount = this.spendingAmount;
        return result * 31 + (amount != null ? amount.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder value = new StringBuilder();
        value.append("MemberTierInfo(spendingProgressPercent=").append(this.spendingProgressPercent).append(", isGiftAchieved=");
        value.append(this.isGiftAchieved).append(", spendingAmount=").append(this.spendingAmount).append(')');
        String result = value.toString();
        return result;
    }
}
