/*
 * Holds the arguments of a reward-redemption summary request: a quantity, an i4.r_2-wrapped event
 * time slot id, the reward and redeem-location ids, and a redeem option id. Equality compares all
 * five fields, and hashCode and toString visit them in the same declaration order.
 */
package app.gql.input;

public final class RewardRedeemSummaryInput {
    public final int qty;
    public final i4.r_2<String> rewardEventTimeSlotId;
    public final String rewardId;
    public final String rewardRedeemLocationId;
    public final int rewardRedeemOptionId;

    /**
     * Only the three reference parameters go through sf.l_2.f. qty and rewardRedeemOptionId are
     * ints stored with no range check, so zero or negative values are kept as given.
     */
    public RewardRedeemSummaryInput(int qty, i4.r_2<String> rewardEventTimeSlotId, String rewardId, String rewardRedeemLocationId, int rewardRedeemOptionId) {
        sf.l_2.f(rewardEventTimeSlotId, "rewardEventTimeSlotId");
        sf.l_2.f(rewardId, "rewardId");
        sf.l_2.f(rewardRedeemLocationId, "rewardRedeemLocationId");
        this.qty = qty;
        this.rewardEventTimeSlotId = rewardEventTimeSlotId;
        this.rewardId = rewardId;
        this.rewardRedeemLocationId = rewardRedeemLocationId;
        this.rewardRedeemOptionId = rewardRedeemOptionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardRedeemSummaryInput)) {
            return false;
        }
        RewardRedeemSummaryInput rewardRedeemSummaryInput = (RewardRedeemSummaryInput) obj;
        return this.qty == rewardRedeemSummaryInput.qty && sf.l_2.a(this.rewardEventTimeSlotId, rewardRedeemSummaryInput.rewardEventTimeSlotId) && sf.l_2.a(this.rewardId, rewardRedeemSummaryInput.rewardId) && sf.l_2.a(this.rewardRedeemLocationId, rewardRedeemSummaryInput.rewardRedeemLocationId) && this.rewardRedeemOptionId == rewardRedeemSummaryInput.rewardRedeemOptionId;
    }

    public final int hashCode() {
        // Seeds with qty*31, then folds in the time slot, reward id and location id with
        // multiplier 31 each. rewardRedeemOptionId is added last without multiplying, so option
        // ids 1 and 2 with otherwise equal fields differ by exactly 1 in hash.
        return D5.x0_2.c(D5.x0_2.c(A1.m_2.h(this.rewardEventTimeSlotId, this.qty * 31, 31), this.rewardId, 31), this.rewardRedeemLocationId, 31) + this.rewardRedeemOptionId;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GqlRewardRedeemSummaryInput(qty=");
        sb.append(this.qty);
        sb.append(", rewardEventTimeSlotId=");
        sb.append(this.rewardEventTimeSlotId);
        sb.append(", rewardId=");
        sb.append(this.rewardId);
        sb.append(", rewardRedeemLocationId=");
        sb.append(this.rewardRedeemLocationId);
        sb.append(", rewardRedeemOptionId=");
        return s.c_2.a(sb, this.rewardRedeemOptionId, ")");
    }
}
