/*
 * Wraps a single coupon redemption transaction id for a QR-code redemption request, with the same
 * equals, hashCode and toString shape as the promo-use input.
 */
package app.gql.input;

public final class MyRewardRedemptionQrcodeInput {
    public final String couponRedemptionTransactionId;

    public MyRewardRedemptionQrcodeInput(String couponRedemptionTransactionId) {
        // The id is stored as given; unlike the promo-use input's constructor, no sf.l_2.f call is
        // made on it here.
        this.couponRedemptionTransactionId = couponRedemptionTransactionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyRewardRedemptionQrcodeInput)) {
            return false;
        }
        MyRewardRedemptionQrcodeInput myRewardRedemptionQrcodeInput = (MyRewardRedemptionQrcodeInput) obj;
        return sf.l_2.a(this.couponRedemptionTransactionId, myRewardRedemptionQrcodeInput.couponRedemptionTransactionId);
    }

    public final int hashCode() {
        return this.couponRedemptionTransactionId.hashCode();
    }

    public final String toString() {
        return K.u_2.g(new StringBuilder("GqlMyRewardRedemptionQrcodeInput(couponRedemptionTransactionId="), this.couponRedemptionTransactionId, ")");
    }
}
