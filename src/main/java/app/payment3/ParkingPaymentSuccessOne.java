/*
 * Stateless payment navigation target with a shared INSTANCE, compared by identity since equals is
 * not overridden.
 */
package app.payment3;

public final class ParkingPaymentSuccessOne implements PaymentNavigation {
    public static final ParkingPaymentSuccessOne INSTANCE = new ParkingPaymentSuccessOne();
}
