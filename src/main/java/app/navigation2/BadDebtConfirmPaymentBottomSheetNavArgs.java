/*
 * Immutable value holder pairing a BadDebtReceipts object with a gross total, with value-based
 * equality, hashing and a readable string form; both fields are set only by the constructor.
 */
package app.navigation2;

import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipts;

import kotlin.jvm.internal.Intrinsics;

public final class BadDebtConfirmPaymentBottomSheetNavArgs {

    public final BadDebtReceipts badDebtReceipts;
    public final double grossTotal;

    public BadDebtConfirmPaymentBottomSheetNavArgs(BadDebtReceipts badDebtReceipts, double grossTotal) {
        this.badDebtReceipts = badDebtReceipts;
        this.grossTotal = grossTotal;
    }

    /**
     * Two instances are equal when their receipts match under the null-safe Intrinsics.areEqual
     * and their totals match under Double.compare, which treats NaN as equal to NaN and 0.0 as
     * different from -0.0, in line with Double.hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BadDebtConfirmPaymentBottomSheetNavArgs)) {
            return false;
        }
        BadDebtConfirmPaymentBottomSheetNavArgs badDebtConfirmPaymentBottomSheetNavArgs = (BadDebtConfirmPaymentBottomSheetNavArgs) other;
        return Intrinsics.areEqual(this.badDebtReceipts, badDebtConfirmPaymentBottomSheetNavArgs.badDebtReceipts) && Double.compare(this.grossTotal, badDebtConfirmPaymentBottomSheetNavArgs.grossTotal) == 0;
    }

    /**
     * badDebtReceipts is dereferenced here, so hashing needs a non-null receipts object.
     */
    @Override
    public int hashCode() {
        return (this.badDebtReceipts.hashCode() * 31) + Double.hashCode(this.grossTotal);
    }

    @Override
    public String toString() {
        return "BadDebtConfirmPaymentBottomSheetNavArgs(badDebtReceipts=" + this.badDebtReceipts + ", grossTotal=" + this.grossTotal + ")";
    }
}
