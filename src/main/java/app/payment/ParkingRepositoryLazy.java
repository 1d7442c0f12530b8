/*
 * Looks up PaymentDataStore, not a repository type, through parkingPaymentLogic.a().c with two
 * null arguments, and repeats the lookup on every call to b.
 */
package app.payment;

import app.payment.model.PaymentDataStore;

public final class ParkingRepositoryLazy implements rf.a_2 {
    public final ParkingPaymentLogic parkingPaymentLogic;

    public ParkingRepositoryLazy(ParkingPaymentLogic parkingPaymentLogic) {
        this.parkingPaymentLogic = parkingPaymentLogic;
    }

    @Override
    public final Object b() {
        return parkingPaymentLogic.a().c(null, null, sf.A_2.a(PaymentDataStore.class));
    }
}
