/*
 * Holds two values for an outstanding-fee view: a gross total and a list of ParkingReceipt
 * objects. Each is wrapped in an e0_2 created by u0_2.a(null) during construction. Both fields are
 * final, so callers work with what the wrappers hold rather than replacing them. equals, hashCode
 * and toString all act on the wrappers themselves.
 */
package app.parking3;

import Gf.e0_2;
import Gf.u0_2;
import sf.l_2;

import java.util.List;

public final class OutstandingFeeDataStore {
    public final e0_2<Double> grossTotal;
    public final e0_2<List<ParkingReceipt>> parkingReceiptList;

    public OutstandingFeeDataStore() {
        this(null);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OutstandingFeeDataStore)) {
            return false;
        }
        OutstandingFeeDataStore outstandingFeeDataStore = (OutstandingFeeDataStore) other;
        // Both wrappers are compared with l_2.a, and the list is checked only if the totals match.
        return l_2.a(this.grossTotal, outstandingFeeDataStore.grossTotal) && l_2.a(this.parkingReceiptList, outstandingFeeDataStore.parkingReceiptList);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Worked example: if grossTotal hashes to 2 and parkingReceiptList to 5, the result is 5 +
        // 2 * 31 = 67. Both fields are dereferenced here without a null check.
        return this.parkingReceiptList.hashCode() + (this.grossTotal.hashCode() * 31);
    }

    public String toString() {
        e0_2<Double> grossTotalFlow = this.grossTotal;
        e0_2<List<ParkingReceipt>> receiptListFlow = this.parkingReceiptList;
        StringBuilder sb = new StringBuilder();
        sb.append("OutStandingFeeDataStore(grossTotal=");
        sb.append(grossTotalFlow);
        sb.append(", parkingReceiptLis=");
        sb.append(receiptListFlow);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The argument is ignored, and the no-argument constructor passes null and ends up here.
     */
    public OutstandingFeeDataStore(Object unused) {
        this.grossTotal = u0_2.a(null);
        this.parkingReceiptList = u0_2.a(null);
    }
}
