/*
 * Holds an immutable pair of a carPlate string and a giftId string. Both pass through l_2.f in the
 * constructor, and equality, hashing and text form use both fields.
 */
package app.gql.input;

import sf.l_2;

public final class GqlRedeemedHoursByPointInput {
    public final String carPlate;
    public final String giftId;

    public GqlRedeemedHoursByPointInput(String carPlate, String giftId) {
        l_2.f(carPlate, "carPlate");
        l_2.f(giftId, "giftId");
        this.carPlate = carPlate;
        this.giftId = giftId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GqlRedeemedHoursByPointInput)) {
            return false;
        }
        GqlRedeemedHoursByPointInput gqlRedeemedHoursByPointInput = (GqlRedeemedHoursByPointInput) other;
        // carPlate is compared first, and a mismatch there skips the giftId comparison.
        return l_2.a(this.carPlate, gqlRedeemedHoursByPointInput.carPlate) && l_2.a(this.giftId, gqlRedeemedHoursByPointInput.giftId);
    }

    @Override
    public int hashCode() {
        // For example, carPlate "a" (hash 97) and giftId "b" (hash 98) give 97*31+98 = 3105.
        return (this.carPlate.hashCode() * 31) + this.giftId.hashCode();
    }

    @Override
    public String toString() {
        return "GqlRedeemedHoursByPointInput(carPlate=" + this.carPlate + ", giftId=" + this.giftId + ")";
    }
}
