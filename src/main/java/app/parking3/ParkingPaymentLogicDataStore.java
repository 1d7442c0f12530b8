/*
 * Holds payment-session state: an e0_2 wrapper for a CreateParkingPaymentSessionResponse, created
 * by u0_2.a(null), and a payment order id that starts null. equals, hashCode and toString cover
 * both fields, so their results change whenever the order id is reassigned.
 */
package app.parking3;

import Gf.e0_2;
import Gf.u0_2;
import sf.l_2;

public final class ParkingPaymentLogicDataStore {
    /**
     * This field is public and mutable, and changing it changes hashCode. Don't assign it while
     * the instance sits in a hash-based collection.
     */
    public String wechatPaymentOrderId;
    public final e0_2<CreateParkingPaymentSessionResponse> parkingPaymentParamsFlow;

    public ParkingPaymentLogicDataStore() {
        this(null);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParkingPaymentLogicDataStore)) return false;
        ParkingPaymentLogicDataStore parkingPaymentLogicDataStore = (ParkingPaymentLogicDataStore) other;
        return l_2.a(this.parkingPaymentParamsFlow, parkingPaymentLogicDataStore.parkingPaymentParamsFlow) && l_2.a(this.wechatPaymentOrderId, parkingPaymentLogicDataStore.wechatPaymentOrderId);
    }

    public int hashCode() {
        int result = this.parkingPaymentParamsFlow.hashCode() * 31;
        String orderId = this.wechatPaymentOrderId;
        // A null order id adds 0, which leaves the flow's hash * 31.
        return result + (orderId == null ? 0 : orderId.hashCode());
    }

    public String toString() {
        e0_2<CreateParkingPaymentSessionResponse> paramsFlow = this.parkingPaymentParamsFlow;
        String orderId = this.wechatPaymentOrderId;
        StringBuilder sb = new StringBuilder();
        sb.append("ParkingPaymentLogicDataStore(parkingPaymentParamsFlow=");
        sb.append(paramsFlow);
        sb.append(", wechatPaymentOrderId=");
        sb.append(orderId);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The argument is ignored, and the no-argument constructor passes null and lands here.
     */
    public ParkingPaymentLogicDataStore(Object unused) {
        this.parkingPaymentParamsFlow = u0_2.a(null);
        this.wechatPaymentOrderId = null;
    }
}
