/*
 * Immutable result holding a parking duration in minutes, two option counts and an
 * outstanding-amount flag, with value equality over all four fields. equals, hashCode and toString
 * all take hasOutstandingAmount first, even though the constructor receives it last.
 */
package app.parking3;

public final class PrivoRoResult {
    public final int availableRedeemOptions;
    public final int enoughPointOptions;
    public final boolean hasOutstandingAmount;
    public final int parkingTimeInMin;

    /**
     * Arguments arrive as minutes, available options, enough-point options, then the flag; the
     * three ints share a type, so a swapped order compiles and only shows up as wrong values.
     */
    public PrivoRoResult(int parkingTimeInMin, int availableRedeemOptions, int enoughPointOptions, boolean hasOutstandingAmount) {
        this.hasOutstandingAmount = hasOutstandingAmount;
        this.parkingTimeInMin = parkingTimeInMin;
        this.availableRedeemOptions = availableRedeemOptions;
        this.enoughPointOptions = enoughPointOptions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivoRoResult)) {
            return false;
        }
        PrivoRoResult privoRoResult = (PrivoRoResult) obj;
        if (this.hasOutstandingAmount != privoRoResult.hasOutstandingAmount) {
            return false;
        }
        if (this.parkingTimeInMin != privoRoResult.parkingTimeInMin) {
            return false;
        }
        if (this.availableRedeemOptions != privoRoResult.availableRedeemOptions) {
            return false;
        }
        return this.enoughPointOptions == privoRoResult.enoughPointOptions;
    }

    @Override
    public final int hashCode() {
        // Booleans fold as 1231 or 1237, as Boolean.hashCode does; e.g. flag true, 90 minutes, 2
        // available and 1 enough-point option give ((1231*31+90)*31+2)*31+1 = 36759274.
        return (((this.hasOutstandingAmount ? 1231 : 1237) * 31 + this.parkingTimeInMin) * 31 + this.availableRedeemOptions) * 31 + this.enoughPointOptions;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PrivoRoResult(hasOutstandingAmount=");
        sb.append(this.hasOutstandingAmount);
        sb.append(", parkingTimeInMin=");
        sb.append(this.parkingTimeInMin);
        sb.append(", availableRedeemOptions=");
        sb.append(this.availableRedeemOptions);
        sb.append(", enoughPointOptions=");
        sb.append(this.enoughPointOptions);
        sb.append(")");
        return sb.toString();
    }
}
