/*
 * Holds two shared A0.d_2 wrappers: one around PaymentItemLambda, which is the empty-list
 * placeholder, and one around RoundedButtonTextLambda.
 */
package app.payment.ui2;

public final class PaymentComposables2 {
    public static final A0.d_2 itemContent = new A0.d_2(-931172885, PaymentItemLambda.INSTANCE, false);
    public static final A0.d_2 buttonContent = new A0.d_2(-142243395, RoundedButtonTextLambda.INSTANCE, false);
}
