/*
 * Immutable pair of two ints, redeemHours and pointToUse, which are compared, hashed and printed
 * with redeemHours first.
 */
package app.parking3;

import s.EventTypeNames;

public final class PrivoRoItemByPoint {
    public final int pointToUse;
    public final int redeemHours;

    /**
     * The parameter order is redeemHours then pointToUse, the reverse of the field declarations,
     * and both are ints, so swapped arguments at a call site still compile.
     */
    public PrivoRoItemByPoint(int redeemHours, int pointToUse) {
        this.redeemHours = redeemHours;
        this.pointToUse = pointToUse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivoRoItemByPoint)) {
            return false;
        }
        PrivoRoItemByPoint privoRoItemByPoint = (PrivoRoItemByPoint) obj;
        if (this.redeemHours != privoRoItemByPoint.redeemHours) {
            return false;
        }
        return this.pointToUse == privoRoItemByPoint.pointToUse;
    }

    @Override
    public final int hashCode() {
        // Collisions are possible but harmless: (2, 100) and (3, 69) both hash to 162, and equals
        // still tells them apart.
        return this.redeemHours * 31 + this.pointToUse;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PrivoRoItemByPoint(redeemHours=");
        sb.append(this.redeemHours);
        sb.append(", pointToUse=");
        return EventTypeNames.a(sb, this.pointToUse, ")");
    }
}
