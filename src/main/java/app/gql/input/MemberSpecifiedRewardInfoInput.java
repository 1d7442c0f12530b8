/*
 * Stateless input whose only reward type is the constant CallbackAdapter.MEMBER_TIER, so all
 * instances are equal and share one hash code.
 */
package app.gql.input;

public final class MemberSpecifiedRewardInfoInput {

    // The reward type is always MEMBER_TIER and is not stored.
    public MemberSpecifiedRewardInfoInput() {
        CallbackAdapter rewardType = CallbackAdapter.MEMBER_TIER;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemberSpecifiedRewardInfoInput)) {
            return false;
        }
        // There are no fields to compare, so any instance of this class is equal once the type
        // check passes.
        CallbackAdapter rewardType = CallbackAdapter.MEMBER_TIER;
        return true;
    }

    @Override
    public final int hashCode() {
        return CallbackAdapter.MEMBER_TIER.hashCode();
    }

    public final String toString() {
        return "GqlMemberSpecifiedRewardInfoInput(rewardType=" + CallbackAdapter.MEMBER_TIER + ')';
    }
}
