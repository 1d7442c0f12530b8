/*
 * Shares one ComposableLambda around EmptyStateItem.INSTANCE, built at class load.
 */
package app.ui.screens;

import lambda.ComposableLambda;

public final class EmptyStateContent {
    public static final ComposableLambda emptyStateContent = new ComposableLambda(1792549223, EmptyStateItem.INSTANCE, false);
}
