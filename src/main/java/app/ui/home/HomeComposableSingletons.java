/*
 * Holds two shared ComposableLambda wrappers, one for the placeholder item and one for the divider
 * item, so every list build reuses the same two instances.
 */
package app.ui.home;

import app.compose.lambda.ComposableLambda;

public final class HomeComposableSingletons {

    public final static ComposableLambda PlaceholderItemLambda = new ComposableLambda(655268139, PlaceholderItemContent.INSTANCE, false);

    public final static ComposableLambda DividerItemLambda =  new ComposableLambda(999831498, DividerItemContent.INSTANCE, false);
}
