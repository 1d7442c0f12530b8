/*
 * Holds one composable lambda, created at class load, that wraps the ItemSpacer singleton.
 */
package app.baddebt;

import composables.ComposableLambdaImpl;

public final class ItemLambdas {
    public static final ComposableLambdaImpl itemLambda;

    static {
        ItemSpacer content = ItemSpacer.INSTANCE;
        itemLambda = new ComposableLambdaImpl(-769764740, content, false);
    }
}
