/*
 * Immutable option holding a gift id, an hour count, a points figure and an availability flag,
 * with value equality over all four. equals, hashCode and toString take the fields in the order
 * giftId, redeemHour, pointToUse, isAvailable, while the constructor receives isAvailable first.
 */
package app.parking3;

import E5.StringBuilderHelper;
import sf.Intrinsics;

public final class RedeemHours {
    public final String giftId;
    public final boolean isAvailable;
    public final int pointToUse;
    public final int redeemHour;

    /**
     * redeemHour and pointToUse are adjacent int parameters, so swapping them at a call site
     * compiles unnoticed.
     */
    public RedeemHours(boolean isAvailable, String giftId, int redeemHour, int pointToUse) {
        this.giftId = giftId;
        this.redeemHour = redeemHour;
        this.pointToUse = pointToUse;
        this.isAvailable = isAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedeemHours)) {
            return false;
        }
        RedeemHours redeemHours = (RedeemHours) obj;
        String otherGiftId = redeemHours.giftId;
        if (!Intrinsics.a(this.giftId, otherGiftId)) {
            return false;
        }
        if (this.redeemHour != redeemHours.redeemHour) {
            return false;
        }
        if (this.pointToUse != redeemHours.pointToUse) {
            return false;
        }
        return this.isAvailable == redeemHours.isAvailable;
    }

    @Override
    public final int hashCode() {
        // Calls giftId.hashCode() directly, so hashing requires a non-null giftId; isAvailable
        // adds 1231 for true or 1237 for false, as Boolean.hashCode does.
        return ((this.giftId.hashCode() * 31 + this.redeemHour) * 31 + this.pointToUse) * 31 + (this.isAvailable ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RedeemHours(giftId=");
        sb.append(this.giftId);
        sb.append(", redeemHour=");
        sb.append(this.redeemHour);
        sb.append(", pointToUse=");
        sb.append(this.pointToUse);
        sb.append(", isAvailable=");
        return StringBuilderHelper.i(sb, this.isAvailable, ")");
    }
}
