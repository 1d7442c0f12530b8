/*
 * Holds one ComposableBlock that wraps PreventDoubleClickButtonLambda, created once when the class
 * initializes.
 */
package app.payment.ui4;

import lambdas.ComposableBlock;

public final class PreventDoubleClickButtonContent {
    public static final ComposableBlock content;

    static {
        PreventDoubleClickButtonLambda lambda = PreventDoubleClickButtonLambda.INSTANCE;
        content = new ComposableBlock(-1249835787, lambda, false);
    }
}
