/*
 * Stateless payment event with a shared INSTANCE, compared by identity since equals is not
 * overridden.
 */
package app.payment3;

public final class InitParkingPaymentStart implements PaymentEvent {
    public static final InitParkingPaymentStart INSTANCE = new InitParkingPaymentStart();
}
