/*
 * Holds one shared composable wrapper around EmptyIconContent, built once when the class is
 * initialised.
 */
package app.callbacks;

public final class IconComposables {
    public static final A0.d_2 iconComposable;

    static {
        EmptyIconContent emptyIconContent = EmptyIconContent.INSTANCE;
        iconComposable = new A0.d_2(-473428523, emptyIconContent, false);
    }
}
