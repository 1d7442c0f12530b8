/*
 * Immutable pair of a couponRedemptionTransactionId and a shopPassword. Only shopPassword is
 * passed to l_2.f in the constructor; the transaction id is stored as given. Equality compares
 * both strings through l_2.a.
 */
package app.gql.input;

import K.u_2;

import sf.l_2;

public final class GqlMyRewardRedemptionUseInput {
    public final String couponRedemptionTransactionId;
    public final String shopPassword;

    public GqlMyRewardRedemptionUseInput(String str, String str2) {
        l_2.f(str2, "shopPassword");
        // Parameter order matches field order: the transaction id comes first and the password
        // second.
        this.couponRedemptionTransactionId = str;
        this.shopPassword = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GqlMyRewardRedemptionUseInput)) {
            return false;
        }
        GqlMyRewardRedemptionUseInput gqlMyRewardRedemptionUseInput = (GqlMyRewardRedemptionUseInput) obj;
        return l_2.a(this.couponRedemptionTransactionId, gqlMyRewardRedemptionUseInput.couponRedemptionTransactionId) && l_2.a(this.shopPassword, gqlMyRewardRedemptionUseInput.shopPassword);
    }

    public final int hashCode() {
        // The hash is transactionId*31 + shopPassword, so both strings must be non-null here, even
        // though only one is checked at construction.
        return this.shopPassword.hashCode() + (this.couponRedemptionTransactionId.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GqlMyRewardRedemptionUseInput(couponRedemptionTransactionId=");
        sb.append(this.couponRedemptionTransactionId);
        sb.append(", shopPassword=");
        return u_2.g(sb, this.shopPassword, ")");
    }
}
