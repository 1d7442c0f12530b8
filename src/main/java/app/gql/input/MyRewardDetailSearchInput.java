/*
 * Holds the two string keys of a reward-detail lookup, a reference id and a reward-type text, with
 * value equality over both.
 */
package app.gql.input;

public final class MyRewardDetailSearchInput {
    public final String refId;
    public final String rewardTypeTxt;

    public MyRewardDetailSearchInput(String refId, String rewardTypeTxt) {
        sf.l_2.f(refId, "refId");
        sf.l_2.f(rewardTypeTxt, "rewardTypeTxt");
        this.refId = refId;
        this.rewardTypeTxt = rewardTypeTxt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyRewardDetailSearchInput)) {
            return false;
        }
        MyRewardDetailSearchInput myRewardDetailSearchInput = (MyRewardDetailSearchInput) obj;
        return sf.l_2.a(this.refId, myRewardDetailSearchInput.refId) && sf.l_2.a(this.rewardTypeTxt, myRewardDetailSearchInput.rewardTypeTxt);
    }

    public final int hashCode() {
        // Folds refId first as 31*refId.hashCode() + rewardTypeTxt.hashCode(). With refId "a" (97)
        // and rewardTypeTxt "b" (98), the result is 97*31 + 98 = 3105.
        return this.rewardTypeTxt.hashCode() + (this.refId.hashCode() * 31);
    }

    public final String toString() {
        return K.u_2.g(new StringBuilder("GqlMyRewardDetailSearchInput(refId=").append(this.refId).append(", rewardTypeTxt="), this.rewardTypeTxt, ")");
    }
}
