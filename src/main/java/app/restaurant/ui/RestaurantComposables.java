/*
 * Holds two A0.d_2 wrappers with fixed keys: one over BackButtonLambda's instance for header
 * content, one over EmptyItemLambda's for footer content.
 */
package app.restaurant.ui;

public final class RestaurantComposables {
    public static final A0.d_2 headerLambda;
    public static final A0.d_2 footerLambda;

    static {
        BackButtonLambda instance = BackButtonLambda.instance;
        headerLambda = new A0.d_2(-1363520234, instance, false);
        EmptyItemLambda instance2 = EmptyItemLambda.instance;
        footerLambda = new A0.d_2(-1828766559, instance2, false);
    }
}
