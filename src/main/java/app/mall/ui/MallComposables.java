/*
 * Creates two composable holders from the lambda singletons when the class loads; only the second
 * is kept, as mallContent.
 */
package app.mall.ui;

public final class MallComposables {
    public static final A0.d_2 mallContent;

    static {
        new A0.d_2(1706749865, MallContentBaseLambda.instance, false);
        mallContent = new A0.d_2(795806861, MallFavouriteLambda.instance, false);
    }

}
