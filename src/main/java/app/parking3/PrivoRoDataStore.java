/*
 * Holds parking receipt state as four MutableStateFlow lists, plus a flow of spending transaction
 * ids, a gift id and a redeem hour, all public and mutable. Callers read or replace the values
 * directly. The class itself only sets them up and provides equality, hashing and a text form over
 * all seven fields.
 */
package app.parking3;

import Gf.MutableStateFlow;
import Gf.StateFlowKt;

import app.profile.ParkingReceipt;
import app.util2.FlowHashUtils;

import df.EmptyList;

import java.util.List;

import sf.Intrinsics;

/**
 * Holds state for one parking redemption. Its log text begins "PrivoRoBySpendingDataStore(",
 * not this class name.
 */
public final class PrivoRoDataStore {
    public String giftId;
    public final MutableStateFlow<List<ParkingReceipt>> receiptList;
    public final MutableStateFlow<List<ParkingReceipt>> approvedReceiptList;
    public final MutableStateFlow<List<ParkingReceipt>> pendingReceiptList;
    public final MutableStateFlow<List<ParkingReceipt>> redeemedReceiptList;
    public final MutableStateFlow<List<String>> spendingTransactionIdList;
    public Integer redeemHour;

    public PrivoRoDataStore() {
        this(null);
    }

    /**
     * The argument is ignored, so both constructors give the same start: four flows holding
     * EmptyList, a transaction-id flow holding null, and null giftId and redeemHour.
     */
    public PrivoRoDataStore(Object obj) {
        EmptyList emptyList = EmptyList.INSTANCE;
        MutableStateFlow receipts = StateFlowKt.MutableStateFlow(emptyList);
        MutableStateFlow approvedReceipts = StateFlowKt.MutableStateFlow(emptyList);
        MutableStateFlow pendingReceipts = StateFlowKt.MutableStateFlow(emptyList);
        MutableStateFlow redeemedReceipts = StateFlowKt.MutableStateFlow(emptyList);
        // Unlike the receipt flows, this one starts at null, so readers must treat a null value as
        // no ids yet rather than as an empty list.
        MutableStateFlow spendingTransactionIds = StateFlowKt.MutableStateFlow(null);
        this.receiptList = receipts;
        this.approvedReceiptList = approvedReceipts;
        this.pendingReceiptList = pendingReceipts;
        this.redeemedReceiptList = redeemedReceipts;
        this.giftId = null;
        this.spendingTransactionIdList = spendingTransactionIds;
        this.redeemHour = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivoRoDataStore)) {
            return false;
        }
        PrivoRoDataStore privoRoDataStore = (PrivoRoDataStore) obj;
        // Compares the flow objects themselves through Intrinsics.areEqual, not values read out of
        // them here; adding a field means extending this check, hashCode and toString together.
        if (!Intrinsics.areEqual(this.receiptList, privoRoDataStore.receiptList) || !Intrinsics.areEqual(this.approvedReceiptList, privoRoDataStore.approvedReceiptList) || !Intrinsics.areEqual(this.pendingReceiptList, privoRoDataStore.pendingReceiptList) || !Intrinsics.areEqual(this.redeemedReceiptList, privoRoDataStore.redeemedReceiptList) || !Intrinsics.areEqual(this.giftId, privoRoDataStore.giftId) || !Intrinsics.areEqual(this.spendingTransactionIdList, privoRoDataStore.spendingTransactionIdList) || !Intrinsics.areEqual(this.redeemHour, privoRoDataStore.redeemHour)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in a fixed order with FlowHashUtils.combine and multiplier 31.
        // receiptList's hash times 31 seeds the chain, followed by the approved, pending and
        // redeemed lists, then giftId (0 when null) and the transaction-id flow. redeemHour is
        // added last, counting as 0 when null.
        int combine = FlowHashUtils.combine(this.redeemedReceiptList, FlowHashUtils.combine(this.pendingReceiptList, FlowHashUtils.combine(this.approvedReceiptList, this.receiptList.hashCode() * 31, 31), 31), 31);
        String str = this.giftId;
        int combined = FlowHashUtils.combine(this.spendingTransactionIdList, (combine + (str == null ? 0 : str.hashCode())) * 31, 31);
        Integer num = this.redeemHour;
        return combined + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        return "PrivoRoBySpendingDataStore(receiptList=" + this.receiptList + ", approvedReceiptList=" + this.approvedReceiptList + ", pendingReceiptList=" + this.pendingReceiptList + ", redeemedReceiptList=" + this.redeemedReceiptList + ", giftId=" + this.giftId + ", spendingTransactionIdList=" + this.spendingTransactionIdList + ", redeemHour=" + this.redeemHour + ")";
    }
}
