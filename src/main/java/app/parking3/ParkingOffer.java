/*
 * Immutable pair of a spending amount and a count of free parking hours, with equality and hashing
 * over both.
 */
package app.parking3;

public final class ParkingOffer {
    public final double spendingAmount;
    public final int freeParkingHour;

    /**
     * The arguments come hours first, which is the reverse of the field order that toString shows.
     */
    public ParkingOffer(int freeParkingHour, double spendingAmount) {
        this.spendingAmount = spendingAmount;
        this.freeParkingHour = freeParkingHour;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParkingOffer)) {
            return false;
        }
        ParkingOffer parkingOffer = (ParkingOffer) other;
        // Double.compare keeps equals in step with hashCode: NaN equals NaN, and 0.0 differs from
        // -0.0.
        return Double.compare(this.spendingAmount, parkingOffer.spendingAmount) == 0 && this.freeParkingHour == parkingOffer.freeParkingHour;
    }

    public final int hashCode() {
        long bits = Double.doubleToLongBits(this.spendingAmount);
        // The 64 bits are folded into 32 by XOR of the two halves. For example, spendingAmount 0.0
        // has bits 0, so the hash is just freeParkingHour.
        return (((int)(bits ^ (bits >>> 32))) * 31) + this.freeParkingHour;
    }

    public final String toString() {
        return "ParkingOffer(spendingAmount=" + this.spendingAmount + ", freeParkingHour=" + this.freeParkingHour + ")";
    }
}
