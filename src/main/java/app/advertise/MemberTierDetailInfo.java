/*
 * Value class describing a member's tier: the start and end of the current tier, membership
 * expiry, last spending time, remaining spending target, spending progress percentage and the
 * badge tier. Every field except tier goes through l_2.a, and tier is compared by reference. The
 * hash walks the fields in declaration order with a multiply-by-31 accumulation.
 */
package app.advertise;

import app.datetime.ExpiryDate;

import app.profile.AffluentBadgeType;

import sf.l_2;

public final class MemberTierDetailInfo {
    public final ExpiryDate currentTierStartDatetime;
    public final ExpiryDate currentTierEndDatetime;
    public final ExpiryDate membershipExpiryDate;
    public final Integer remainingSpendingTarget;
    public final ExpiryDate lastSpendingDateTime;
    public final Integer spendingProgressPercent;
    public final AffluentBadgeType tier;

    /**
     * Each argument is stored as given, without validation.
     */
    public MemberTierDetailInfo(ExpiryDate currentTierStartDatetime,
                                ExpiryDate currentTierEndDatetime,
                                ExpiryDate membershipExpiryDate,
                                Integer remainingSpendingTarget,
                                ExpiryDate lastSpendingDateTime,
                                Integer spendingProgressPercent,
                                AffluentBadgeType tier
    ) {
        super();
        this.currentTierStartDatetime = currentTierStartDatetime;
        this.currentTierEndDatetime = currentTierEndDatetime;
        this.membershipExpiryDate = membershipExpiryDate;
        this.remainingSpendingTarget = remainingSpendingTarget;
        this.lastSpendingDateTime = lastSpendingDateTime;
        this.spendingProgressPercent = spendingProgressPercent;
        this.tier = tier;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemberTierDetailInfo)) {
            return false;
        }
        MemberTierDetailInfo that = (MemberTierDetailInfo) other;
        // Fields are checked in declaration order and the chain stops at the first mismatch; tier
        // uses == rather than l_2.a.
        return l_2.a(this.currentTierStartDatetime, that.currentTierStartDatetime)
                && l_2.a(this.currentTierEndDatetime, that.currentTierEndDatetime)
                && l_2.a(this.membershipExpiryDate, that.membershipExpiryDate)
                && l_2.a(this.remainingSpendingTarget, that.remainingSpendingTarget)
                && l_2.a(this.lastSpendingDateTime, that.lastSpendingDateTime)
                && l_2.a(this.spendingProgressPercent, that.spendingProgressPercent)
                && this.tier == that.tier;
    }

    @Override
    public final int hashCode() {
        ExpiryDate date = this.currentTierStartDatetime;
        // Each date contributes the hash of its value field rather than of the ExpiryDate itself,
        // and a null date contributes 0. The running total is multiplied by 31 after every field.
        int result = (date == null ? 0 : date.value.hashCode()) * 31;

        date = this.currentTierEndDatetime;
        result = (result + (date == null ? 0 : date.value.hashCode())) * 31;

        date = this.membershipExpiryDate;
        result = (result + (date == null ? 0 : date.value.hashCode())) * 31;

        result = (result + (this.remainingSpendingTarget != null ? this.remainingSpendingTarget.hashCode() : 0)) * 31;

        date = this.lastSpendingDateTime;
        result = (result + (date == null ? 0 : date.value.hashCode())) * 31;

        result = (result + (this.spendingProgressPercent != null ? this.spendingProgressPercent.hashCode() : 0)) * 31;
        // tier is added last with no further multiply. When every other field is null the total
        // stays 0 at each step, so the hash equals tier.hashCode().
        return this.tier.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Labels match the field names, and each ExpiryDate is printed through its own toString.
        StringBuilder value = new StringBuilder();
        value.append("MemberTierDetailInfo(currentTierStartDatetime=").append(this.currentTierStartDatetime).append(", currentTierEndDatetime=");
        value.append(this.currentTierEndDatetime).append(", membershipExpiryDate=").append(this.membershipExpiryDate).append(", remainingSpendingTarget=");
        value.append(this.remainingSpendingTarget).append(", lastSpendingDateTime=").append(this.lastSpendingDateTime).append(", spendingProgressPercent=");
        value.append(this.spendingProgressPercent).append(", tier=").append(this.tier).append(')');
        String result = value.toString();
        return result;
    }
}
