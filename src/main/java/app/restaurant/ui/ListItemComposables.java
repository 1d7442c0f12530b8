/*
 * Holds ListItemLambda's shared instance wrapped in an A0.d_2 with a fixed key.
 */
package app.restaurant.ui;

public final class ListItemComposables {
    public static final A0.d_2 itemLambda;

    static {
        ListItemLambda instance = ListItemLambda.instance;
        itemLambda = new A0.d_2(-32451211, instance, false);
    }
}
