/*
 * Holds one ComposableBlock that wraps PaymentMessageContentLambda, created once when the class
 * initializes.
 */
package app.payment.ui4;

import lambdas.ComposableBlock;

public final class PaymentMessageContent {
    public static final ComposableBlock content;

    static {
        PaymentMessageContentLambda lambda = PaymentMessageContentLambda.INSTANCE;
        content = new ComposableBlock(-1366898082, lambda, false);
    }
}
