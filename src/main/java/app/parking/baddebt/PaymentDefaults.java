/*
 * Declares an empty final class that exposes one shared instance through INSTANCE.
 */
package app.parking.baddebt;

public final class PaymentDefaults {
    public static final PaymentDefaults INSTANCE = new PaymentDefaults();
}
