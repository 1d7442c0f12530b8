/*
 * A second stateless payment navigation target with its own shared INSTANCE, distinct from
 * ParkingPaymentSuccessOne.
 */
package app.payment3;

public final class ParkingPaymentSuccessTwo implements PaymentNavigation {
    public static final ParkingPaymentSuccessTwo INSTANCE = new ParkingPaymentSuccessTwo();
}
