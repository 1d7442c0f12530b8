/*
 * Holds one shared A0.d_2 around IconItem.INSTANCE, built at class load.
 */
package app.mall3;

public final class IconLambdas {
    public static final A0.d_2 iconLambda;

    static {
        IconItem item = IconItem.INSTANCE;
        iconLambda = new A0.d_2(-1639443323, item, false);
    }
}
