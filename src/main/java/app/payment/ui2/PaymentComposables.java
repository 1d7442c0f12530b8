/*
 * Holds one shared composable wrapper with a fixed key around the button-label lambda.
 */
package app.payment.ui2;

public final class PaymentComposables {
    public static final A0.d_2 preventDoubleClickButtonContent = new A0.d_2(-676041251, PreventDoubleClickButtonContent.INSTANCE, false);
}
