/*
 * On each call to b, returns what parkingPaymentLogic.a().c gives for the BasePaymentLogic class
 * with null for its first two arguments; nothing is cached here.
 */
package app.payment;

public final class ParkingPaymentDependencyLazy implements rf.a_2 {
    public final ParkingPaymentLogic parkingPaymentLogic;

    public ParkingPaymentDependencyLazy(ParkingPaymentLogic parkingPaymentLogic) {
        this.parkingPaymentLogic = parkingPaymentLogic;
    }

    @Override
    public final Object b() {
        return parkingPaymentLogic.a().c(null, null, sf.A_2.a(BasePaymentLogic.class));
    }
}
