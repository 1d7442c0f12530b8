/*
 * Holds an outstanding amount together with its list of outstanding records, with field-based
 * equality, hashing and text form.
 */
package app.parking3;

import format.ListToStringHelper;

import java.util.ArrayList;

public final class BadDebtStatus {

    public final double outStandingAmount;
    public final ArrayList outStandingRecords;

    public BadDebtStatus(double outStandingAmount, ArrayList outStandingRecords) {
        this.outStandingAmount = outStandingAmount;
        this.outStandingRecords = outStandingRecords;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BadDebtStatus)) return false;
        BadDebtStatus badDebtStatus = (BadDebtStatus) other;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which matches
        // the bit-based hash below.
        if (Double.compare(this.outStandingAmount, badDebtStatus.outStandingAmount) != 0) return false;
        return this.outStandingRecords.equals(badDebtStatus.outStandingRecords);
    }

    @Override
    public int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.outStandingAmount);
        // Folds the amount's 64 bits into 32 by XOR of the high and low halves, as Double.hashCode
        // does, then combines the result with the list hash using 31.
        return this.outStandingRecords.hashCode() + (((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31);
    }

    public String toString() {
        return ListToStringHelper.b(")", new StringBuilder("BadDebtStatus(outStandingAmount=").append(this.outStandingAmount).append(", outStandingRecords="), this.outStandingRecords);
    }
}
