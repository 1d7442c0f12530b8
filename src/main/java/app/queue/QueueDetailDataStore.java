/*
 * Mutable holder of the state for one shop's queue detail: shop id, a flow for the maximum guests,
 * a flow for the chosen party size created from the value 2, a suspension flag and the shop detail
 * response. The two flows are final, but the other fields are public and reassignable, and each
 * nullable one counts as 0 in the hash.
 */
package app.queue;

import Gf.MutableStateFlow;
import Gf.StateFlowKt;

import app.logic.ReceiptListResponse;

import app.util2.FlowHashUtils;

import sf.Intrinsics;

public final class QueueDetailDataStore {
    public Integer shopId = null;
    public final MutableStateFlow<Integer> maxGuest = StateFlowKt.a(null);
    public final MutableStateFlow<Integer> currentSelectedPeople = StateFlowKt.a(2);
    public Boolean isQueueingSuspend = null;
    public ReceiptListResponse shopDetail = null;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueueDetailDataStore)) {
            return false;
        }
        QueueDetailDataStore queueDetailDataStore = (QueueDetailDataStore) other;
        return Intrinsics.a(this.shopId, queueDetailDataStore.shopId) && Intrinsics.a(this.maxGuest, queueDetailDataStore.maxGuest) && Intrinsics.a(this.currentSelectedPeople, queueDetailDataStore.currentSelectedPeople) && Intrinsics.a(this.isQueueingSuspend, queueDetailDataStore.isQueueingSuspend) && Intrinsics.a(this.shopDetail, queueDetailDataStore.shopDetail);
    }

    public int hashCode() {
        Integer shopId = this.shopId;
        // All five fields feed the hash, so reassigning shopId, isQueueingSuspend or shopDetail
        // changes hashCode. An instance kept in a hash-based collection must not be changed while
        // it is there.
        int hash = FlowHashUtils.c(this.currentSelectedPeople, FlowHashUtils.c(this.maxGuest, (shopId == null ? 0 : shopId.hashCode()) * 31, 31), 31);
        Boolean isQueueingSuspend = this.isQueueingSuspend;
        int hashCode = (hash + (isQueueingSuspend == null ? 0 : isQueueingSuspend.hashCode())) * 31;
        ReceiptListResponse shopDetail = this.shopDetail;
        return hashCode + (shopDetail != null ? shopDetail.hashCode() : 0);
    }

    public String toString() {
        return "QueueDetailDataStore(shopId=" + this.shopId + ", maxGuest=" + this.maxGuest + ", currentSelectedPeople=" + this.currentSelectedPeople + ", isQueueingSuspend=" + this.isQueueingSuspend + ", shopDetail=" + this.shopDetail + ")";
    }
}
