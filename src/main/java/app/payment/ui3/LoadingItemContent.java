/*
 * Holds one static A0.d_2 built around LoadingItemLambda.instance when the class loads.
 */
package app.payment.ui3;

public final class LoadingItemContent {
    public static final A0.d_2 loadingItemLambda;

    static {
        LoadingItemLambda g = LoadingItemLambda.instance;
        loadingItemLambda = new A0.d_2(1416648066, g, false);
    }
}
