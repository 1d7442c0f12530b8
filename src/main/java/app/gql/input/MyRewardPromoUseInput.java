/*
 * Wraps a single coupon redemption transaction id for a promo-use request. Equality and hashing
 * depend on that id alone, so two inputs with the same id are interchangeable as map keys.
 */
package app.gql.input;

public final class MyRewardPromoUseInput {
    public final String couponRedemptionTransactionId;

    public MyRewardPromoUseInput(String couponRedemptionTransactionId) {
        sf.l_2.f(couponRedemptionTransactionId, "couponRedemptionTransactionId");
        this.couponRedemptionTransactionId = couponRedemptionTransactionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyRewardPromoUseInput)) {
            return false;
        }
        MyRewardPromoUseInput myRewardPromoUseInput = (MyRewardPromoUseInput) obj;
        return sf.l_2.a(this.couponRedemptionTransactionId, myRewardPromoUseInput.couponRedemptionTransactionId);
    }

    public final int hashCode() {
        // Returns the id string's own hash, which keeps hashCode consistent with equals comparing
        // only that string.
        return this.couponRedemptionTransactionId.hashCode();
    }

    public final String toString() {
        return K.u_2.g(new StringBuilder("GqlMyRewardPromoUseInput(couponRedemptionTransactionId="), this.couponRedemptionTransactionId, ")");
    }
}
